/*
 * Maps drawable names to fixed int values through a flat table of public static final int fields,
 * with no methods, no mutable state and no call order to respect. A caller reads a field, for
 * example tt_close_btn to get 2131166315, and passes that int to whatever lookup consumes it.
 * Names appear in character-code order and the values rise strictly down the list, but with gaps,
 * so the ints serve as opaque keys rather than as a contiguous range.
 */
package com.bytedance.gromore;

/**
 * Final and holding only static members, so it cannot be subclassed, and an instance made through
 * the implicit public constructor would hold nothing; fields are read through the class name, as
 * in R$drawable.tt_skip_btn.
 */
public final class R$drawable {
    /**
     * Each field is initialised with an int literal, which makes it a constant variable in Java:
     * the compiler copies the number into every class that reads it, and the field may serve as a
     * switch case label. Editing a value here therefore reaches callers only after they are
     * compiled again, and classes built earlier keep the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165340;
    public static final int abc_action_bar_item_background_material = 2131165341;
    public static final int abc_btn_borderless_material = 2131165342;
    public static final int abc_btn_check_material = 2131165343;
    /**
     * The value jumps from 2131165343 on the line above to 2131165345 here, skipping 2131165344,
     * so a neighbouring id cannot be found by adding or subtracting one; refer to each name by its
     * field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165345;
    /**
     * The 015 in the name is not an offset: this value is exactly one above
     * abc_btn_check_to_on_mtrl_000, going from 2131165345 to 2131165346, so digits inside a name
     * say nothing about the number assigned.
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165346;
    public static final int abc_btn_colored_material = 2131165347;
    public static final int abc_btn_default_mtrl_shape = 2131165348;
    public static final int abc_btn_radio_material = 2131165349;
    /**
     * Another single skip: abc_btn_radio_material is 2131165349 and this field is 2131165351,
     * adjacent in the list but two apart in value.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165351;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165352;
    /**
     * From here through abc_spinner_textfield_background_material the values run without gaps,
     * from 2131165353 up to 2131165402, so fifty names take fifty consecutive integers.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165353;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165354;
    public static final int abc_cab_background_internal_bg = 2131165355;
    public static final int abc_cab_background_top_material = 2131165356;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165357;
    public static final int abc_control_background_material = 2131165358;
    public static final int abc_dialog_material_background = 2131165359;
    public static final int abc_edit_text_material = 2131165360;
    public static final int abc_ic_ab_back_material = 2131165361;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165362;
    public static final int abc_ic_clear_material = 2131165363;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165364;
    public static final int abc_ic_go_search_api_material = 2131165365;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165366;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165367;
    public static final int abc_ic_menu_overflow_material = 2131165368;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165369;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165370;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165371;
    public static final int abc_ic_search_api_material = 2131165372;
    public static final int abc_ic_voice_search_api_material = 2131165373;
    /**
     * Names ending in holo_dark and holo_light come in pairs with adjacent values, 2131165374 and
     * 2131165375 here, yet no field or method links a pair, so code choosing one variant over the
     * other must name both fields itself.
     */
    public static final int abc_item_background_holo_dark = 2131165374;
    public static final int abc_item_background_holo_light = 2131165375;
    public static final int abc_list_divider_material = 2131165376;
    public static final int abc_list_divider_mtrl_alpha = 2131165377;
    public static final int abc_list_focused_holo = 2131165378;
    public static final int abc_list_longpressed_holo = 2131165379;
    public static final int abc_list_pressed_holo_dark = 2131165380;
    public static final int abc_list_pressed_holo_light = 2131165381;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165382;
    public static final int abc_list_selector_background_transition_holo_light = 2131165383;
    public static final int abc_list_selector_disabled_holo_dark = 2131165384;
    public static final int abc_list_selector_disabled_holo_light = 2131165385;
    public static final int abc_list_selector_holo_dark = 2131165386;
    public static final int abc_list_selector_holo_light = 2131165387;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165388;
    public static final int abc_popup_background_mtrl_mult = 2131165389;
    public static final int abc_ratingbar_indicator_material = 2131165390;
    public static final int abc_ratingbar_material = 2131165391;
    public static final int abc_ratingbar_small_material = 2131165392;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165393;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165394;
    /**
     * Again the suffix is no offset: _005 sits one above _000, going from 2131165394 to
     * 2131165395.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165395;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165396;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165397;
    public static final int abc_seekbar_thumb_material = 2131165398;
    public static final int abc_seekbar_tick_mark_material = 2131165399;
    public static final int abc_seekbar_track_material = 2131165400;
    public static final int abc_spinner_mtrl_am_alpha = 2131165401;
    public static final int abc_spinner_textfield_background_material = 2131165402;
    /**
     * After 2131165402 on the line above, the values resume at 2131165405 and skip two integers,
     * so counting the lines between two fields does not give the difference of their values.
     */
    public static final int abc_switch_thumb_material = 2131165405;
    public static final int abc_switch_track_mtrl_alpha = 2131165406;
    public static final int abc_tab_indicator_material = 2131165407;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165408;
    public static final int abc_text_cursor_material = 2131165409;
    /**
     * A three-integer gap: abc_text_cursor_material is 2131165409 and this field is 2131165413,
     * and no name in this class holds 2131165410 to 2131165412.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165413;
    public static final int abc_textfield_default_mtrl_alpha = 2131165414;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165415;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165416;
    public static final int abc_textfield_search_material = 2131165417;
    public static final int abc_vector_test = 2131165418;
    /**
     * The widest jump in the table: the abc_ run ends at 2131165418 with abc_vector_test, and
     * bg_round_blue starts at 2131165657, 239 higher, so fields next to each other here can be far
     * apart in value.
     */
    public static final int bg_round_blue = 2131165657;
    public static final int bg_round_white = 2131165658;
    public static final int live_loading_anim = 2131165991;
    public static final int live_loading_background = 2131165992;
    /**
     * The notification_ and notify_ names form a gapless run of twelve, 2131166047 through
     * 2131166058, after which the values leap to 2131166285 at tooltip_frame_dark.
     */
    public static final int notification_action_background = 2131166047;
    public static final int notification_bg = 2131166048;
    public static final int notification_bg_low = 2131166049;
    public static final int notification_bg_low_normal = 2131166050;
    public static final int notification_bg_low_pressed = 2131166051;
    public static final int notification_bg_normal = 2131166052;
    public static final int notification_bg_normal_pressed = 2131166053;
    public static final int notification_icon_background = 2131166054;
    public static final int notification_template_icon_bg = 2131166055;
    public static final int notification_template_icon_low_bg = 2131166056;
    public static final int notification_tile_bg = 2131166057;
    public static final int notify_panel_notification_icon_bg = 2131166058;
    public static final int tooltip_frame_dark = 2131166285;
    public static final int tooltip_frame_light = 2131166286;
    /**
     * From this field to the last one, ttdownloader_icon_yes, the values climb by exactly one per
     * line: 2131166289 here plus 151 steps gives 2131166440 at the end. Within this block the
     * order by name and the order by value coincide, and each integer in the span belongs to
     * exactly one of these 152 names.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131166289;
    public static final int tt_ad_logo = 2131166290;
    public static final int tt_ad_logo_backup = 2131166291;
    public static final int tt_ad_logo_new = 2131166292;
    public static final int tt_ad_logo_small = 2131166293;
    public static final int tt_ad_skip_btn_bg = 2131166294;
    public static final int tt_adapter_baidu_logo = 2131166295;
    public static final int tt_adapter_gdt_logo = 2131166296;
    public static final int tt_adapter_ks_logo = 2131166297;
    public static final int tt_app_detail_back_btn = 2131166298;
    public static final int tt_app_detail_black = 2131166299;
    public static final int tt_app_detail_info = 2131166300;
    public static final int tt_appdownloader_action_bg = 2131166301;
    public static final int tt_appdownloader_action_new_bg = 2131166302;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131166303;
    public static final int tt_appdownloader_detail_download_success_bg = 2131166304;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166305;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166306;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166307;
    public static final int tt_arrow_down = 2131166308;
    public static final int tt_arrow_left = 2131166309;
    public static final int tt_arrow_right = 2131166310;
    public static final int tt_arrow_up = 2131166311;
    public static final int tt_back_video = 2131166312;
    public static final int tt_blue_hand = 2131166313;
    public static final int tt_browser_progress_style = 2131166314;
    public static final int tt_close_btn = 2131166315;
    public static final int tt_close_move_details_normal = 2131166316;
    public static final int tt_copy_privacy_url_btn = 2131166317;
    public static final int tt_coupon_bg = 2131166318;
    public static final int tt_dislike_icon = 2131166319;
    /**
     * A digit suffix adds one here too: tt_dislike_icon is 2131166319 and tt_dislike_icon2 is
     * 2131166320, and the night variants that follow are separate ids that nothing in this class
     * derives from the plain ones.
     */
    public static final int tt_dislike_icon2 = 2131166320;
    public static final int tt_dislike_icon_inter_night = 2131166321;
    public static final int tt_dislike_icon_night = 2131166322;
    public static final int tt_download_btn_bg = 2131166323;
    public static final int tt_download_dialog_btn_bg = 2131166324;
    public static final int tt_ecomm_page_backup_img = 2131166325;
    public static final int tt_ecomm_page_btn_bg = 2131166326;
    public static final int tt_ecomm_page_line = 2131166327;
    public static final int tt_enlarge_video = 2131166328;
    public static final int tt_forward_video = 2131166329;
    public static final int tt_ic_back_light = 2131166330;
    public static final int tt_ic_top_again_bg = 2131166331;
    public static final int tt_ic_top_arrow_right = 2131166332;
    public static final int tt_icon_live_video = 2131166333;
    public static final int tt_im_fs_handle = 2131166334;
    public static final int tt_im_fs_tip = 2131166335;
    public static final int tt_live_ad_loading_btn_status = 2131166336;
    public static final int tt_live_ad_status_icon = 2131166337;
    public static final int tt_live_avatar_bg = 2131166338;
    public static final int tt_live_feed_status_icon = 2131166339;
    public static final int tt_live_icon_red = 2131166340;
    public static final int tt_live_loading = 2131166341;
    public static final int tt_live_video_loading_progress = 2131166342;
    public static final int tt_lu_backup_img = 2131166343;
    /**
     * Mute and unmute drawables sit at unrelated distances. tt_mute is 2131166344 and tt_unmute is
     * 2131166421, 77 apart, while tt_splash_mute and tt_splash_unmute differ by 15 and
     * tt_reward_full_mute and tt_reward_full_unmute differ by 1. Toggle code therefore has to hold
     * both fields rather than add a fixed offset.
     */
    public static final int tt_mute = 2131166344;
    public static final int tt_new_pause_video = 2131166345;
    public static final int tt_new_play_video = 2131166346;
    public static final int tt_normalscreen_loading = 2131166347;
    public static final int tt_open_app_detail_download_btn_bg = 2131166348;
    public static final int tt_open_app_detail_list_item = 2131166349;
    public static final int tt_play_movebar_textpage = 2131166350;
    public static final int tt_playable_btn_bk = 2131166351;
    public static final int tt_playable_game_icon = 2131166352;
    public static final int tt_ratingbar_empty_star2 = 2131166353;
    public static final int tt_ratingbar_full_star2 = 2131166354;
    public static final int tt_refreshing_video_textpage = 2131166355;
    public static final int tt_refreshing_video_textpage_normal = 2131166356;
    public static final int tt_refreshing_video_textpage_pressed = 2131166357;
    public static final int tt_retain_gift = 2131166358;
    public static final int tt_reward_again_gift = 2131166359;
    public static final int tt_reward_auth_gold_icon = 2131166360;
    public static final int tt_reward_box_time_bg = 2131166361;
    public static final int tt_reward_browse_multi_icon = 2131166362;
    public static final int tt_reward_chest_box = 2131166363;
    public static final int tt_reward_chest_btn_bg = 2131166364;
    /**
     * tt_reward_chest_gift2 and tt_reward_chest_gift_open2 are 2131166365 and 2131166366, in
     * keeping with the character-code order kept throughout, since '2' (code 50) sorts before '_'
     * (code 95).
     */
    public static final int tt_reward_chest_gift2 = 2131166365;
    public static final int tt_reward_chest_gift_open2 = 2131166366;
    public static final int tt_reward_chest_tip = 2131166367;
    public static final int tt_reward_coin = 2131166368;
    public static final int tt_reward_dislike_icon = 2131166369;
    public static final int tt_reward_full_feedback = 2131166370;
    public static final int tt_reward_full_mute = 2131166371;
    public static final int tt_reward_full_unmute = 2131166372;
    public static final int tt_right_arrow = 2131166373;
    public static final int tt_saas_close = 2131166374;
    public static final int tt_shadow_fullscreen_top = 2131166375;
    public static final int tt_shop_page_red_bag = 2131166376;
    public static final int tt_shop_page_return = 2131166377;
    public static final int tt_shrink_fullscreen = 2131166378;
    public static final int tt_shrink_video = 2131166379;
    public static final int tt_skip_btn = 2131166380;
    public static final int tt_splash_ad_backup_bg = 2131166381;
    public static final int tt_splash_ad_backup_btn_bg = 2131166382;
    public static final int tt_splash_arrow = 2131166383;
    public static final int tt_splash_card_btn_bg = 2131166384;
    public static final int tt_splash_card_close = 2131166385;
    public static final int tt_splash_card_feedback_bg = 2131166386;
    public static final int tt_splash_card_shake = 2131166387;
    public static final int tt_splash_click_bar_go = 2131166388;
    /**
     * tt_splash_hand, tt_splash_hand2 and tt_splash_hand3 hold 2131166389, 2131166390 and
     * 2131166391, three distinct keys in a row. Stepping from one to the next by adding one
     * matches the table as shown only because no other name falls between them in this list.
     */
    public static final int tt_splash_hand = 2131166389;
    public static final int tt_splash_hand2 = 2131166390;
    public static final int tt_splash_hand3 = 2131166391;
    public static final int tt_splash_mute = 2131166392;
    public static final int tt_splash_rock = 2131166393;
    public static final int tt_splash_shake_hand = 2131166394;
    public static final int tt_splash_slide_right_bg = 2131166395;
    public static final int tt_splash_slide_right_circle = 2131166396;
    /**
     * The 10 here is part of the name only: the value 2131166397 lies one above
     * tt_splash_slide_right_circle at 2131166396, and this name sorts before
     * tt_splash_slide_up_arrow because the character '1' precedes 'a'.
     */
    public static final int tt_splash_slide_up_10 = 2131166397;
    public static final int tt_splash_slide_up_arrow = 2131166398;
    public static final int tt_splash_slide_up_bg = 2131166399;
    public static final int tt_splash_slide_up_circle = 2131166400;
    public static final int tt_splash_slide_up_finger = 2131166401;
    public static final int tt_splash_twist = 2131166402;
    public static final int tt_splash_unlock_btn_bg = 2131166403;
    public static final int tt_splash_unlock_icon_empty = 2131166404;
    public static final int tt_splash_unlock_image_arrow = 2131166405;
    public static final int tt_splash_unlock_image_go = 2131166406;
    public static final int tt_splash_unmute = 2131166407;
    /**
     * All values in the file are distinct, as the strict rise shows, so any set of these fields
     * can share one switch statement or serve as keys in a map without collisions.
     */
    public static final int tt_star = 2131166408;
    public static final int tt_star_empty_bg = 2131166409;
    public static final int tt_star_full_bg = 2131166410;
    public static final int tt_star_thick = 2131166411;
    public static final int tt_stop_movebar_textpage = 2131166412;
    public static final int tt_suggestion_logo = 2131166413;
    public static final int tt_tooltip_people = 2131166414;
    public static final int tt_ugen_back = 2131166415;
    public static final int tt_ugen_close = 2131166416;
    public static final int tt_ugen_logo = 2131166417;
    public static final int tt_ugen_muted = 2131166418;
    public static final int tt_ugen_rating_star = 2131166419;
    /**
     * tt_ugen_muted and tt_ugen_unmuted are 2131166418 and 2131166420, two apart because
     * tt_ugen_rating_star sorts between them and takes 2131166419.
     */
    public static final int tt_ugen_unmuted = 2131166420;
    public static final int tt_unmute = 2131166421;
    public static final int tt_user = 2131166422;
    public static final int tt_video_close_drawable = 2131166423;
    public static final int tt_video_loading_progress_bar = 2131166424;
    public static final int tt_white_hand = 2131166425;
    public static final int tt_white_righterbackicon_titlebar = 2131166426;
    public static final int tt_white_slide_up = 2131166427;
    public static final int tt_wriggle_union = 2131166428;
    public static final int tt_wriggle_union_white = 2131166429;
    /**
     * The ttdownloader_ names come after every tt_ name because '_' (95) sorts before 'd' (100) in
     * character-code order, and they continue the same gapless run from 2131166430 onward.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131166430;
    public static final int ttdownloader_bg_appinfo_dialog = 2131166431;
    public static final int ttdownloader_bg_button_blue_corner = 2131166432;
    public static final int ttdownloader_bg_kllk_btn1 = 2131166433;
    public static final int ttdownloader_bg_kllk_btn2 = 2131166434;
    public static final int ttdownloader_bg_transparent = 2131166435;
    public static final int ttdownloader_bg_white_corner = 2131166436;
    public static final int ttdownloader_dash_line = 2131166437;
    public static final int ttdownloader_icon_back_arrow = 2131166438;
    public static final int ttdownloader_icon_download = 2131166439;
    /**
     * The largest value, 2131166440, sits 16,317,207 below Integer.MAX_VALUE (2147483647), and the
     * smallest, 2131165340, is also positive. Int arithmetic that adds large offsets to these keys
     * can wrap to a negative number, one more reason to compare them only for equality.
     */
    public static final int ttdownloader_icon_yes = 2131166440;
}
