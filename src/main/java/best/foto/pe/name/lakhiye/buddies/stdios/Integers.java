/*
 * Gives fixed int values to 16 named identifiers as constant fields of a final class. The values
 * fill 2131427328 through 2131427343 once each, but field order follows the names rather than the
 * values.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

public final class Integers {
	/**
	 * Is one above abc_config_activityShortDur on the next line, which holds 2131427328, the
	 * lowest value here.
	 */
	public static final int abc_config_activityDefaultDur = 2131427329;
	public static final int abc_config_activityShortDur = 2131427328;
	public static final int abc_max_action_buttons = 2131427332;
	public static final int app_bar_elevation_anim_duration = 2131427335;
	public static final int bottom_sheet_slide_duration = 2131427336;
	public static final int cancel_button_image_alpha = 2131427331;
	public static final int default_circle_indicator_orientation = 2131427337;
	public static final int default_title_indicator_footer_indicator_style = 2131427338;
	public static final int default_title_indicator_line_position = 2131427339;
	public static final int default_underline_indicator_fade_delay = 2131427340;
	public static final int default_underline_indicator_fade_length = 2131427341;
	public static final int design_snackbar_text_max_lines = 2131427333;
	public static final int google_play_services_version = 2131427334;
	public static final int hide_password_duration = 2131427342;
	public static final int show_password_duration = 2131427343;
	public static final int status_bar_notification_info_maxnum = 2131427330;
}
