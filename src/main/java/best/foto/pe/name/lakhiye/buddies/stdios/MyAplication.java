package best.foto.pe.name.lakhiye.buddies.stdios;

import android.app.Application;

import com.a.a.b.c.b;
import com.a.a.b.e_2;
import com.a.a.b.f_2;

public class MyAplication extends Application {

	@Override
    public void onCreate() {
        super.onCreate();  

      //Create global configuration and initialize ImageLoader with this configuration
        new e_2()
        .d(true)
        .b(false)
        .a(com.a.a.b.a.e.EXACTLY)
        .a(new b(300))           
        .d();

        // The loader is configured once here so activities can use the shared instance.
        f_2.a().a(new com.a.a.b.i(getApplicationContext()) 		
 		.a(5)       
 		.b(4)        
 		.a()
 		.a(new com.a.a.a.b.a.h()) 
 		.f(100 * 1024 * 1024)
 		.c());
      
    }
}
