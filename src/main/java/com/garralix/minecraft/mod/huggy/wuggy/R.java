package com.garralix.minecraft.mod.huggy.wuggy;

public final class R {
    private R() {{
    }}

    public static final class color {
        private color() {{
        }}

        public static final int black = 0x7f06003f;
        public static final int brown = 0x7f060046;
        public static final int color123 = 0x7f060053;
        public static final int colorBlack = 0x7f060054;
        public static final int colorF = 0x7f060055;
        public static final int colorFio = 0x7f060056;
        public static final int colorGold = 0x7f060057;
        public static final int colorGreen = 0x7f060058;
        public static final int colorGreenAd = 0x7f060059;
        public static final int colorPrimary = 0x7f06005a;
        public static final int colorPrimaryDark = 0x7f06005b;
        public static final int colorRed = 0x7f06005c;
        public static final int colorStroke = 0x7f06005d;
        public static final int colorWhite = 0x7f06005e;
        public static final int icon_col = 0x7f0600a4;
        public static final int purple_200 = 0x7f060378;
        public static final int purple_500 = 0x7f060379;
        public static final int purple_700 = 0x7f06037a;
        public static final int rateMod = 0x7f06037b;
        public static final int red = 0x7f06037c;
        public static final int ser = 0x7f060383;
        public static final int ser2 = 0x7f060384;
        public static final int ser3 = 0x7f060385;
        public static final int ser4 = 0x7f060386;
        public static final int ser5 = 0x7f060387;
        public static final int teal_200 = 0x7f06038f;
        public static final int teal_700 = 0x7f060390;
        public static final int white = 0x7f060393;
        public static final int yellow = 0x7f060394;
    }

    public static final class dimen {
        private dimen() {{
        }}

        public static final int call_to_action_asset_min_height = 0x7f07007f;
        public static final int icon_size = 0x7f07010a;
        public static final int item_padding = 0x7f07010b;
        public static final int list_item_padding = 0x7f07010f;
        public static final int list_item_text_padding = 0x7f070110;
        public static final int native_asset_text_size_large = 0x7f070400;
        public static final int native_asset_text_size_medium = 0x7f070401;
        public static final int native_asset_text_size_small = 0x7f070402;
        public static final int native_favicon_height = 0x7f070403;
        public static final int native_favicon_width = 0x7f070404;
        public static final int native_image_height = 0x7f070405;
        public static final int native_image_width = 0x7f070406;
        public static final int native_offset_large = 0x7f070407;
        public static final int native_offset_medium = 0x7f070408;
        public static final int native_offset_small = 0x7f070409;
        public static final int navigation_item_text_padding = 0x7f07040a;
        public static final int navigation_item_text_size = 0x7f07040b;
        public static final int offset_medium = 0x7f07041b;
    }

    public static final class drawable {
        private drawable() {{
        }}

        public static final int back22 = 0x7f080106;
        public static final int bg_install_layout = 0x7f080107;
        public static final int bg_install_layout_ad = 0x7f080108;
        public static final int bg_iv = 0x7f080109;
        public static final int bg_iv_no = 0x7f08010a;
        public static final int bg_linear_layout = 0x7f08010b;
        public static final int direct2 = 0x7f08012d;
        public static final int ic__eye = 0x7f080133;
        public static final int ic_add = 0x7f080134;
        public static final int ic_arrow_back = 0x7f080135;
        public static final int ic_back_fone = 0x7f080137;
        public static final int ic_baseline_emoji = 0x7f080138;
        public static final int ic_baseline_emoji_emotions_24 = 0x7f080139;
        public static final int ic_baseline_star_24 = 0x7f08013a;
        public static final int ic_baseline_thumb_up_alt_24 = 0x7f08013b;
        public static final int ic_download = 0x7f080144;
        public static final int ic_launcher_background = 0x7f080146;
        public static final int ic_launcher_foreground = 0x7f080147;
        public static final int ic_menu_24 = 0x7f08014b;
        public static final int ic_no = 0x7f080151;
        public static final int ic_no_internet = 0x7f080152;
        public static final int ic_open = 0x7f080153;
        public static final int ic_rounded_downloading = 0x7f080154;
        public static final int ic_rounded_rate_mod = 0x7f080155;
        public static final int ic_rounded_rectangle_selected = 0x7f080156;
        public static final int ic_rounded_rectangle_selected_ad = 0x7f080157;
        public static final int ic_thumb_up = 0x7f080159;
        public static final int icon = 0x7f08015a;
        public static final int loading_image = 0x7f08015b;
        public static final int progress_animation = 0x7f0802a0;
        public static final int ripple = 0x7f0802a1;
        public static final int ripple_red = 0x7f0802a2;
        public static final int rounded_shape = 0x7f0802a3;
        public static final int rounded_shape_red = 0x7f0802a4;
    }

    public static final class font {
        private font() {{
        }}

        public static final int knits_and_scraps = 0x7f090000;
        public static final int mine_2 = 0x7f090001;
        public static final int minecraft = 0x7f090002;
        public static final int roboto_medium = 0x7f09000c;
    }

    public static final class id {
        private id() {{
        }}

        public static final int ad_advertiser = 0x7f0a0047;
        public static final int ad_app_icon = 0x7f0a0048;
        public static final int ad_body = 0x7f0a0049;
        public static final int ad_call_to_action = 0x7f0a004a;
        public static final int ad_headline = 0x7f0a004d;
        public static final int ad_media = 0x7f0a004e;
        public static final int ad_store = 0x7f0a0051;
        public static final int advertiser_text_view = 0x7f0a005b;
        public static final int bannerContainer = 0x7f0a00ac;
        public static final int body_text_view = 0x7f0a00be;
        public static final int btn_confirm_internet = 0x7f0a00c9;
        public static final int btn_later = 0x7f0a00ca;
        public static final int btn_ok_app = 0x7f0a00cb;
        public static final int btn_ok_rate = 0x7f0a00cc;
        public static final int buttonBack = 0x7f0a00cd;
        public static final int buttonDown2 = 0x7f0a00ce;
        public static final int buttonInstall = 0x7f0a00cf;
        public static final int buttonInstallNext = 0x7f0a00d0;
        public static final int buttonLink = 0x7f0a00d1;
        public static final int buttonNext2 = 0x7f0a00d2;
        public static final int buttonOk = 0x7f0a00d3;
        public static final int buttonOpen = 0x7f0a00d4;
        public static final int buttonOtherMods = 0x7f0a00d5;
        public static final int cardView = 0x7f0a00db;
        public static final int constraintLayout2 = 0x7f0a00f3;
        public static final int contentType = 0x7f0a00f7;
        public static final int contentTypeTitle = 0x7f0a00f8;
        public static final int cta_button = 0x7f0a00ff;
        public static final int customToolbar = 0x7f0a0103;
        public static final int customToolbarBack = 0x7f0a0104;
        public static final int customToolbarEmpty = 0x7f0a0105;
        public static final int downloadCount = 0x7f0a0130;
        public static final int drawLay = 0x7f0a0139;
        public static final int fileExtension = 0x7f0a0156;
        public static final int fileExtensionTitle = 0x7f0a0157;
        public static final int firstMenu = 0x7f0a015c;
        public static final int furtherActions = 0x7f0a016c;
        public static final int furtherActionsTitle = 0x7f0a016d;
        public static final int goBack = 0x7f0a0171;
        public static final int goBackEmpt = 0x7f0a0172;
        public static final int green = 0x7f0a0176;
        public static final int icon_image_view = 0x7f0a0183;
        public static final int imageInfo1 = 0x7f0a018c;
        public static final int imageInfo2 = 0x7f0a018d;
        public static final int imageInfo3 = 0x7f0a018e;
        public static final int imageInfo4 = 0x7f0a018f;
        public static final int imageInfo5 = 0x7f0a0190;
        public static final int imageInfo6 = 0x7f0a0191;
        public static final int imageInfo7 = 0x7f0a0192;
        public static final int imageInfo8 = 0x7f0a0193;
        public static final int imageMod = 0x7f0a0194;
        public static final int imageSplash = 0x7f0a0195;
        public static final int imageView = 0x7f0a0196;
        public static final int imageViewDown = 0x7f0a0197;
        public static final int infoMod = 0x7f0a019e;
        public static final int linearInfo = 0x7f0a01b8;
        public static final int linearLayout = 0x7f0a01b9;
        public static final int linearLayout2 = 0x7f0a01ba;
        public static final int linearLayout3 = 0x7f0a01bb;
        public static final int linearLayout4 = 0x7f0a01bc;
        public static final int linearLayout5 = 0x7f0a01bd;
        public static final int linearLayout6 = 0x7f0a01be;
        public static final int ll = 0x7f0a01c2;
        public static final int ll2 = 0x7f0a01c3;
        public static final int ll3 = 0x7f0a01c4;
        public static final int ll4 = 0x7f0a01c5;
        public static final int load = 0x7f0a01c6;
        public static final int loading = 0x7f0a01c8;
        public static final int loadingText = 0x7f0a01c9;
        public static final int media_view_container = 0x7f0a029c;
        public static final int name = 0x7f0a02c2;
        public static final int nameTitle = 0x7f0a02c3;
        public static final int navView = 0x7f0a02d6;
        public static final int options_view = 0x7f0a02fe;
        public static final int popup_menu2 = 0x7f0a0310;
        public static final int postName = 0x7f0a0313;
        public static final int preLoadAd = 0x7f0a0314;
        public static final int progressBar = 0x7f0a0318;
        public static final int rateDialog = 0x7f0a031c;
        public static final int rating = 0x7f0a031d;
        public static final int red = 0x7f0a0322;
        public static final int rekl = 0x7f0a0323;
        public static final int rvPost = 0x7f0a0334;
        public static final int saved = 0x7f0a0337;
        public static final int scroll = 0x7f0a033b;
        public static final int secondMenu = 0x7f0a034a;
        public static final int sizeBytes = 0x7f0a0357;
        public static final int sizeBytesTitle = 0x7f0a0358;
        public static final int star_rating_view = 0x7f0a0372;
        public static final int success = 0x7f0a037e;
        public static final int textDown2 = 0x7f0a0393;
        public static final int textLoad2 = 0x7f0a0395;
        public static final int textMod = 0x7f0a0396;
        public static final int textNext2 = 0x7f0a0397;
        public static final int textVersion = 0x7f0a039c;
        public static final int textViewDescription = 0x7f0a039e;
        public static final int text_view = 0x7f0a03a3;
        public static final int thirdMenu = 0x7f0a03ab;
        public static final int title_text_view = 0x7f0a03b2;
        public static final int tt = 0x7f0a03c1;
        public static final int tt2 = 0x7f0a03c2;
        public static final int type = 0x7f0a03c3;
        public static final int version = 0x7f0a03cd;
        public static final int view_ads = 0x7f0a03d3;
        public static final int view_ads_down = 0x7f0a03d4;
        public static final int view_ads_inst = 0x7f0a03d5;
        public static final int view_ads_next = 0x7f0a03d6;
        public static final int view_ads_open = 0x7f0a03d7;
        public static final int watchCount = 0x7f0a03e1;
        public static final int yellow = 0x7f0a03ed;
    }

    public static final class integer {
        private integer() {{
        }}

        public static final int asset_body_max_lines = 0x7f0b0005;
        public static final int asset_call_to_action_max_lines = 0x7f0b0006;
        public static final int asset_domain_max_lines = 0x7f0b0007;
        public static final int asset_review_count_max_lines = 0x7f0b0008;
        public static final int asset_title_max_lines = 0x7f0b0009;
        public static final int google_play_services_version = 0x7f0b000f;
    }

    public static final class layout {
        private layout() {{
        }}

        public static final int activity_detail = 0x7f0d001c;
        public static final int activity_download = 0x7f0d001d;
        public static final int activity_main = 0x7f0d001e;
        public static final int activity_open = 0x7f0d001f;
        public static final int activity_splash_screen = 0x7f0d0020;
        public static final int ad_unified = 0x7f0d0021;
        public static final int applovin_native = 0x7f0d002f;
        public static final int custom_toolbar = 0x7f0d0035;
        public static final int custom_toolbar_empty = 0x7f0d0036;
        public static final int custom_toolbar_this_back = 0x7f0d0037;
        public static final int dialog_info_mod = 0x7f0d0047;
        public static final int dialog_install = 0x7f0d0048;
        public static final int dialog_not_app = 0x7f0d0049;
        public static final int dialog_not_internet = 0x7f0d004a;
        public static final int dialog_rate_us = 0x7f0d004b;
        public static final int dialog_view = 0x7f0d004c;
        public static final int mod_item = 0x7f0d00a2;
        public static final int nav_header = 0x7f0d00d6;
    }

    public static final class menu {
        private menu() {{
        }}

        public static final int nav_menu = 0x7f0f0002;
        public static final int popup_menu = 0x7f0f0003;
    }

    public static final class mipmap {
        private mipmap() {{
        }}

        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100001;
        public static final int ic_launcher_round = 0x7f100002;
    }

    public static final class string {
        private string() {{
        }}

        public static final int Share = 0x7f130001;
        public static final int all_knstudio_apps = 0x7f130053;
        public static final int already_down = 0x7f130054;
        public static final int app_name = 0x7f130056;
        public static final int back_to_list = 0x7f130063;
        public static final int close = 0x7f130078;
        public static final int download = 0x7f13008d;
        public static final int downloading = 0x7f13008e;
        public static final int file_successfully_saved = 0x7f1300b1;
        public static final int firebase_database_url = 0x7f1300b2;
        public static final int gcm_defaultSenderId = 0x7f1300b3;
        public static final int google_api_key = 0x7f1300b4;
        public static final int google_app_id = 0x7f1300b5;
        public static final int google_crash_reporting_api_key = 0x7f1300b6;
        public static final int google_storage_bucket = 0x7f1300b7;
        public static final int if_you_are_enjoy_using_our_app_would_you_mind_rating_us_on_the_google_play = 0x7f1300ba;
        public static final int infoMod = 0x7f1300bb;
        public static final int install = 0x7f1300bc;
        public static final int loading = 0x7f1300be;
        public static final int may_be_later = 0x7f1300eb;
        public static final int minecraft_pe_not_detected = 0x7f130106;
        public static final int more = 0x7f130123;
        public static final int name = 0x7f130162;
        public static final int next = 0x7f130166;
        public static final int no_internet = 0x7f130167;
        public static final int open = 0x7f130172;
        public static final int open_file = 0x7f130173;
        public static final int open_succ_file = 0x7f130174;
        public static final int our_apps = 0x7f130175;
        public static final int please_check_your_internet_connection_and_enjoy_this_app = 0x7f13017b;
        public static final int please_install_minecraft_pe_on_your_device_or_try_installing_the_mod_manually = 0x7f13017c;
        public static final int project_id = 0x7f13017d;
        public static final int rateMod = 0x7f13017e;
        public static final int rate_now = 0x7f13017f;
        public static final int rate_our_app = 0x7f130180;
        public static final int read_less = 0x7f130181;
        public static final int read_more = 0x7f130182;
        public static final int reklam = 0x7f130183;
        public static final int search = 0x7f13018b;
        public static final int send_app = 0x7f130190;
        public static final int success = 0x7f130194;
        public static final int tap = 0x7f130195;
        public static final int text_down = 0x7f130196;
        public static final int text_down_in_proc = 0x7f130197;
        public static final int try_again = 0x7f130198;
        public static final int version = 0x7f130199;
        public static final int want_to_install = 0x7f13019a;
    }

    public static final class style {
        private style() {{
        }}

        public static final int Theme_HuggyWuggyNova = 0x7f140263;
    }

    public static final class xml {
        private xml() {{
        }}

        public static final int backup_rules = 0x7f160000;
        public static final int data_extraction_rules = 0x7f160002;
        public static final int network_security_config = 0x7f160005;
        public static final int provider_paths = 0x7f160006;
    }
}
