/*
 * Sets up the shared ImageLoader once when the process starts, before any activity uses it. Images
 * load on five threads at priority 4, are not kept in memory by default, are scaled exactly, fade
 * in over 300 ms and are cached on disk in MD5-named files up to 100 MiB (104,857,600 bytes).
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class MyAplication extends Application {

	@Override
    public void onCreate() {
        super.onCreate();  

      //Create global configuration and initialize ImageLoader with this configuration
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
        .resetViewBeforeLoading(true)
        .cacheInMemory(false)
        .imageScaleType(ImageScaleType.EXACTLY)
        .displayer(new FadeInBitmapDisplayer(300))           
        .build();

        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext()) 		
 		.defaultDisplayImageOptions(defaultOptions)
 		.threadPoolSize(5)       
 		.threadPriority(4)        
 		.denyCacheImageMultipleSizesInMemory()
 		.diskCacheFileNameGenerator(new Md5FileNameGenerator()) 
 		.diskCacheSize(100 * 1024 * 1024)
 		.build());
      
    }
}
