/*
 * Gives fixed int values to named identifiers, held as public static final fields of a final class
 * with no methods, and read by qualified name, as in Ids.action_bar. Each field is a constant
 * expression. A class that uses one copies its value in when it is compiled, so it sees a changed
 * value only after it is recompiled. The fields can also serve as switch case labels, where two
 * names sharing a value would be rejected as duplicate labels. All values here lie above the one
 * in Xmls and below every value in Integers, so none matches a value in the other five classes.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * nothing, since every member is static.
 */
public final class Ids {
	/**
	 * Fields run in name order, not value order: action0 is 2131296513, while action_bar on the
	 * next line is 2131296395.
	 */
	public static final int action0 = 2131296513;
	public static final int action_bar = 2131296395;
	public static final int action_bar_activity_content = 2131296283;
	public static final int action_bar_container = 2131296394;
	public static final int action_bar_root = 2131296390;
	public static final int action_bar_spinner = 2131296282;
	public static final int action_bar_subtitle = 2131296364;
	public static final int action_bar_title = 2131296363;
	public static final int action_context_bar = 2131296396;
	public static final int action_divider = 2131296517;
	public static final int action_menu_divider = 2131296285;
	public static final int action_menu_presenter = 2131296286;
	public static final int action_mode_bar = 2131296392;
	public static final int action_mode_bar_stub = 2131296391;
	public static final int action_mode_close_button = 2131296365;
	public static final int activity_chooser_view_content = 2131296366;
	public static final int add = 2131296362;
	public static final int adjust_height = 2131296321;
	public static final int adjust_width = 2131296320;
	public static final int alertTitle = 2131296378;
	public static final int all = 2131296359;
	public static final int always = 2131296274;
	public static final int android_pay = 2131296350;
	public static final int android_pay_dark = 2131296344;
	public static final int android_pay_light = 2131296345;
	public static final int android_pay_light_with_border = 2131296346;
	public static final int arrow = 2131296564;
	public static final int arrowDown = 2131296532;
	public static final int arrowUp = 2131296533;
	public static final int auto = 2131296318;
	public static final int awesome_gridlist = 2131296463;
	public static final int banner_ad = 2131296427;
	public static final int basic = 2131296360;
	public static final int beginning = 2131296277;
	public static final int bgBtn = 2131296535;
	public static final int book_now = 2131296339;
	public static final int bottom = 2131296295;
	public static final int bottomView = 2131296531;
	public static final int bottom_gridview = 2131296443;
	public static final int bottom_icon = 2131296444;
	public static final int bottom_name = 2131296445;
	public static final int btnNo = 2131296458;
	public static final int btnRate = 2131296457;
	public static final int btnYes = 2131296456;
	public static final int btn_layout__myworkview = 2131296432;
	public static final int buttonPanel = 2131296373;
	public static final int buyButton = 2131296331;
	public static final int buy_now = 2131296338;
	public static final int buy_with = 2131296334;
	public static final int buy_with_google = 2131296337;
	public static final int cancel_action = 2131296514;
	public static final int card_view1 = 2131296453;
	public static final int card_view2 = 2131296459;
	public static final int card_view3 = 2131296462;
	public static final int cast_notification_id = 2131296319;
	public static final int center = 2131296293;
	public static final int center_horizontal = 2131296300;
	public static final int center_vertical = 2131296298;
	public static final int chains = 2131296361;
	public static final int checkbox = 2131296387;
	public static final int chronometer = 2131296520;
	public static final int classic = 2131296347;
	public static final int clip = 2131296419;
	public static final int clip_horizontal = 2131296303;
	public static final int clip_vertical = 2131296302;
	public static final int collapseActionView = 2131296276;
	public static final int contentPanel = 2131296379;
	public static final int crop_cancel = 2131296414;
	public static final int crop_display = 2131296410;
	public static final int crop_list = 2131296413;
	public static final int crop_ok = 2131296415;
	public static final int custom = 2131296385;
	public static final int customPanel = 2131296384;
	public static final int dark = 2131296316;
	public static final int decor_content_parent = 2131296393;
	public static final int defaultKeyboard = 2131296509;
	public static final int default_activity_button = 2131296369;
	/**
	 * Layouts declares a field with this same name valued 2130903077; the two are separate
	 * constants, so the class prefix alone decides which value a reference gets.
	 */
	public static final int design_menu_item_action_area = 2131296452;
	public static final int design_menu_item_action_area_stub = 2131296451;
	public static final int design_menu_item_text = 2131296450;
	public static final int design_navigation_view = 2131296449;
	public static final int disableHome = 2131296266;
	public static final int donate_with = 2131296336;
	public static final int donate_with_google = 2131296340;
	public static final int done = 2131296421;
	public static final int editPhoto = 2131296543;
	public static final int editTxtLayout = 2131296528;
	public static final int edit_query = 2131296397;
	public static final int end = 2131296279;
	public static final int end_padder = 2131296524;
	public static final int enterAlways = 2131296307;
	public static final int enterAlwaysCollapsed = 2131296308;
	public static final int exitUntilCollapsed = 2131296306;
	public static final int expand_activities_button = 2131296367;
	public static final int expanded_menu = 2131296386;
	public static final int fill = 2131296292;
	public static final int fill_horizontal = 2131296301;
	public static final int fill_vertical = 2131296299;
	public static final int first = 2131296469;
	public static final int fixed = 2131296291;
	public static final int flIImgEditor = 2131296439;
	public static final int fontColorBtn = 2131296537;
	public static final int footerlayout = 2131296442;
	public static final int fourth = 2131296502;
	public static final int google_ad_banner = 2131296440;
	public static final int google_wallet_classic = 2131296341;
	public static final int google_wallet_grayscale = 2131296342;
	public static final int google_wallet_monochrome = 2131296343;
	public static final int grayscale = 2131296348;
	public static final int gvAppList = 2131296467;
	public static final int holo_dark = 2131296325;
	public static final int holo_light = 2131296326;
	public static final int home = 2131296280;
	public static final int homeAsUp = 2131296263;
	public static final int hybrid = 2131296324;
	public static final int ic_delete = 2131296437;
	public static final int ic_face = 2131296434;
	public static final int ic_insta = 2131296435;
	public static final int ic_share = 2131296436;
	public static final int ic_what = 2131296433;
	public static final int icon = 2131296371;
	public static final int icon_only = 2131296315;
	public static final int ifRoom = 2131296273;
	public static final int image = 2131296368;
	public static final int imageView_myworkview = 2131296431;
	public static final int image_folder = 2131296425;
	public static final int image_start = 2131296424;
	public static final int imglogo = 2131296464;
	public static final int info = 2131296523;
	public static final int iv_image = 2131296441;
	public static final int layout_grid_item = 2131296510;
	public static final int left = 2131296296;
	public static final int light = 2131296317;
	public static final int line1 = 2131296518;
	public static final int line3 = 2131296522;
	public static final int link_layout = 2131296426;
	public static final int listMode = 2131296258;
	public static final int list_item = 2131296370;
	public static final int llConfirmExit = 2131296454;
	public static final int logo_only = 2131296335;
	public static final int mainTool = 2131296438;
	public static final int main_toolbar_actionbar = 2131296422;
	public static final int match_parent = 2131296333;
	public static final int media_actions = 2131296516;
	public static final int menuView111 = 2131296534;
	/**
	 * Holds the highest value in this class, 2131296566.
	 */
	public static final int menu_like = 2131296566;
	public static final int middle = 2131296278;
	public static final int mini = 2131296289;
	public static final int monochrome = 2131296349;
	public static final int multiply = 2131296270;
	public static final int myPopBackLayout = 2131296547;
	public static final int my_awesome_toolbar = 2131296563;
	public static final int mywork_gridView = 2131296429;
	public static final int mywork_grid_image = 2131296512;
	public static final int mywork_noimage = 2131296428;
	public static final int nameEditText = 2131296529;
	public static final int navigation_header_container = 2131296448;
	public static final int never = 2131296272;
	public static final int nextBtn = 2131296541;
	public static final int none = 2131296260;
	public static final int normal = 2131296257;
	public static final int okTxtBtn1 = 2131296527;
	public static final int operation_list = 2131296411;
	public static final int original_display = 2131296412;
	public static final int packed = 2131296357;
	public static final int parallax = 2131296311;
	public static final int parent = 2131296354;
	public static final int parentPanel = 2131296375;
	public static final int pin = 2131296310;
	/**
	 * Strings also declares place_autocomplete_clear_button, valued 2131492927, so code that uses
	 * both must write the class name to pick one.
	 */
	public static final int place_autocomplete_clear_button = 2131296557;
	public static final int place_autocomplete_powered_by_google = 2131296559;
	public static final int place_autocomplete_prediction_primary_text = 2131296561;
	public static final int place_autocomplete_prediction_secondary_text = 2131296562;
	/**
	 * Layouts has a field of the same name valued 2130903105; Ids.place_autocomplete_progress is
	 * 2131296560, and static-importing both on demand would make the bare name ambiguous.
	 */
	public static final int place_autocomplete_progress = 2131296560;
	public static final int place_autocomplete_search_button = 2131296555;
	public static final int place_autocomplete_search_input = 2131296556;
	public static final int place_autocomplete_separator = 2131296558;
	public static final int popUpEditTxt1 = 2131296549;
	public static final int popUpEditTxt2 = 2131296550;
	public static final int popUpEditTxt3 = 2131296551;
	public static final int popUpEditTxt4 = 2131296552;
	public static final int popUpViewFlipper = 2131296546;
	public static final int popupCancelButton = 2131296554;
	public static final int popupOkButton = 2131296553;
	public static final int production = 2131296327;
	public static final int progress = 2131296468;
	public static final int progress_circular = 2131296287;
	public static final int progress_horizontal = 2131296288;
	public static final int radio = 2131296389;
	public static final int recomoded_gridlist = 2131296461;
	public static final int redoBtn = 2131296539;
	public static final int resetBtn = 2131296540;
	public static final int right = 2131296297;
	public static final int rotate = 2131296420;
	public static final int rotate_ccw = 2131296417;
	public static final int rotate_cw = 2131296418;
	public static final int rotate_list = 2131296416;
	public static final int sandbox = 2131296329;
	public static final int satellite = 2131296322;
	public static final int screen = 2131296271;
	public static final int scroll = 2131296305;
	public static final int scrollIndicatorDown = 2131296383;
	public static final int scrollIndicatorUp = 2131296380;
	public static final int scrollView = 2131296381;
	public static final int scrollable = 2131296290;
	public static final int search_badge = 2131296399;
	public static final int search_bar = 2131296398;
	public static final int search_button = 2131296400;
	public static final int search_close_btn = 2131296405;
	public static final int search_edit_frame = 2131296401;
	public static final int search_go_btn = 2131296407;
	public static final int search_mag_icon = 2131296402;
	public static final int search_plate = 2131296403;
	public static final int search_src_text = 2131296404;
	public static final int search_voice_btn = 2131296408;
	public static final int second = 2131296480;
	public static final int select_dialog_listview = 2131296409;
	public static final int selectionDetails = 2131296332;
	public static final int shortcut = 2131296388;
	public static final int showCustom = 2131296265;
	public static final int showHome = 2131296262;
	public static final int showTitle = 2131296264;
	public static final int slide = 2131296351;
	public static final int snackbar_action = 2131296447;
	public static final int snackbar_text = 2131296446;
	public static final int snap = 2131296309;
	public static final int spacer = 2131296374;
	public static final int split_action_bar = 2131296284;
	public static final int spread = 2131296355;
	public static final int spread_inside = 2131296358;
	public static final int src_atop = 2131296269;
	public static final int src_in = 2131296268;
	public static final int src_over = 2131296267;
	public static final int standard = 2131296313;
	public static final int start = 2131296304;
	public static final int startAppBanner = 2131296430;
	public static final int status_bar_latest_event_content = 2131296515;
	public static final int strict_sandbox = 2131296330;
	public static final int submit_area = 2131296406;
	public static final int tabMode = 2131296259;
	public static final int tatooLayout = 2131296542;
	public static final int terrain = 2131296323;
	public static final int test = 2131296328;
	public static final int text = 2131296511;
	public static final int text2 = 2131296521;
	public static final int textSpacerNoButtons = 2131296382;
	public static final int textView = 2131296466;
	public static final int textView2 = 2131296455;
	public static final int third = 2131296491;
	public static final int time = 2131296519;
	public static final int tipLayout = 2131296545;
	public static final int title = 2131296372;
	public static final int title_bg = 2131296423;
	public static final int title_template = 2131296377;
	public static final int toolbar_title = 2131296565;
	public static final int top = 2131296294;
	public static final int topPanel = 2131296376;
	public static final int topView = 2131296526;
	public static final int triangle = 2131296352;
	public static final int tv = 2131296525;
	public static final int txtBg = 2131296548;
	public static final int txtBtn = 2131296536;
	public static final int txtLength = 2131296530;
	public static final int txtname = 2131296465;
	public static final int underline = 2131296353;
	public static final int undoBtn = 2131296538;
	public static final int up = 2131296281;
	public static final int useLogo = 2131296261;
	public static final int viewFlipper = 2131296544;
	public static final int view_offset_helper = 2131296312;
	public static final int wide = 2131296314;
	public static final int withText = 2131296275;
	public static final int wrap = 2131296356;
	/**
	 * Holds the lowest value in this class, 2131296256.
	 */
	public static final int wrap_content = 2131296256;
	public static final int xA = 2131296481;
	public static final int xB = 2131296497;
	public static final int xBack = 2131296501;
	public static final int xC = 2131296495;
	public static final int xChange = 2131296503;
	public static final int xD = 2131296483;
	public static final int xE = 2131296472;
	public static final int xF = 2131296484;
	public static final int xG = 2131296485;
	public static final int xH = 2131296486;
	public static final int xI = 2131296477;
	public static final int xJ = 2131296487;
	public static final int xK = 2131296488;
	public static final int xL = 2131296489;
	public static final int xM = 2131296499;
	public static final int xN = 2131296498;
	public static final int xNum = 2131296508;
	public static final int xO = 2131296478;
	public static final int xP = 2131296479;
	public static final int xQ = 2131296470;
	public static final int xR = 2131296473;
	public static final int xS = 2131296482;
	public static final int xS1 = 2131296490;
	public static final int xS2 = 2131296492;
	public static final int xS3 = 2131296500;
	public static final int xS4 = 2131296504;
	public static final int xS5 = 2131296506;
	public static final int xS6 = 2131296507;
	public static final int xSpace = 2131296505;
	public static final int xT = 2131296474;
	public static final int xU = 2131296476;
	public static final int xV = 2131296496;
	public static final int xW = 2131296471;
	public static final int xX = 2131296494;
	public static final int xY = 2131296475;
	public static final int xZ = 2131296493;
	public static final int youlike_gridlist = 2131296460;
}
