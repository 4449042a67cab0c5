package ai.logo.maker.generator.designer;

public final class R {

    public static final class anim {
        public static int in_from_bottom = 2130771997;
        public static int in_from_left = 2130771998;
        public static int in_from_right = 2130771999;
        public static int in_from_top = 2130772000;
        public static int out_from_bottom = 2130772016;
        public static int out_to_left = 2130772017;
        public static int out_to_right = 2130772018;
        public static int out_to_top = 2130772019;

        private anim() {
        }
    }

    public static final class array {
        public static int app_language = 2130903040;
        public static int app_language_code = 2130903041;
        public static int app_language_flag = 2130903042;

        private array() {
        }
    }

    public static final class attr {
        public static int bottomLeftRadius = 2130968698;
        public static int bottomRightRadius = 2130968700;
        public static int indicatorDrawable = 2130969153;
        public static int indicatorWidth = 2130969157;
        public static int progressBarHeight = 2130969533;
        public static int progressRadius = 2130969536;
        public static int radius = 2130969544;
        public static int thumbRadius = 2130969777;
        public static int topLeftRadius = 2130969859;
        public static int topRightRadius = 2130969860;

        private attr() {
        }
    }

    public static final class color {
        public static int adHalfTransparent = 2131099675;
        public static int aiBlack = 2131099676;
        public static int aiBlackTwo = 2131099677;
        public static int aiBlack_80 = 2131099678;
        public static int aiColorPrimary = 2131099679;
        public static int aiColorPrimaryDark = 2131099680;
        public static int aiDarkGray = 2131099681;
        public static int aiHintColor = 2131099682;
        public static int aiLightGray = 2131099683;
        public static int aiPlaceholderColor = 2131099684;
        public static int aiPrimaryColor = 2131099685;
        public static int aiSelectionGray = 2131099686;
        public static int aiTextBlack = 2131099687;
        public static int appColor_15 = 2131099690;
        public static int appGrayColor = 2131099691;
        public static int appRedColor = 2131099692;
        public static int black = 2131099697;
        public static int black_10 = 2131099698;
        public static int black_2 = 2131099699;
        public static int black_4 = 2131099700;
        public static int colorAccent = 2131099719;
        public static int colorGreen = 2131099720;
        public static int colorPrimary = 2131099721;
        public static int darkgray = 2131099733;
        public static int gradient_text_end = 2131099780;
        public static int gradient_text_start = 2131099781;
        public static int ic_launcher_background = 2131099784;
        public static int premiumRed = 2131100442;
        public static int radio_bg = 2131100451;
        public static int rippleColor = 2131100452;
        public static int transparent = 2131100467;
        public static int white = 2131100468;
        public static int white_10 = 2131100469;
        public static int white_16 = 2131100470;
        public static int white_7 = 2131100471;
        public static int yellow = 2131100472;
        public static int yellowBrown = 2131100473;

        private color() {
        }
    }

    public static final class drawable {
        public static int ai_gradian_button_bg = 2131230848;
        public static int cross_icon_sheet = 2131230878;
        public static int custom_container = 2131230879;
        public static int dr_ripple_ractengle = 2131230885;
        public static int dr_ripple_ractengle_10 = 2131230886;
        public static int dr_ripple_ractengle_12 = 2131230887;
        public static int dr_ripple_ractengle_15 = 2131230888;
        public static int dr_ripple_ractengle_22_round = 2131230889;
        public static int dr_ripple_ractengle_6 = 2131230890;
        public static int dr_ripple_ractengle_8 = 2131230891;
        public static int dr_ripple_ractengle_round = 2131230892;
        public static int dr_ripple_ractengle_round_end = 2131230893;
        public static int dr_ripple_ractengle_round_start = 2131230894;
        public static int dr_ripple_round = 2131230895;
        public static int edittext_background_gradiant = 2131230896;
        public static int empty_drawable = 2131230897;
        public static int et_bg_direct_screen = 2131230898;
        public static int flag_icon = 2131230899;
        public static int ic_ai_artwork = 2131230902;
        public static int ic_ai_contact_us = 2131230903;
        public static int ic_ai_copy = 2131230904;
        public static int ic_ai_creativestyle = 2131230905;
        public static int ic_ai_creativesuggestion = 2131230906;
        public static int ic_ai_endlessgen = 2131230907;
        public static int ic_ai_export_bg = 2131230908;
        public static int ic_ai_export_half_bg = 2131230909;
        public static int ic_ai_generate_logo = 2131230910;
        public static int ic_ai_generate_text = 2131230911;
        public static int ic_ai_hddownload = 2131230912;
        public static int ic_ai_logo_export = 2131230913;
        public static int ic_ai_logo_share = 2131230914;
        public static int ic_ai_onboarding_fg = 2131230915;
        public static int ic_ai_preview_bg = 2131230916;
        public static int ic_ai_privacy_policy = 2131230917;
        public static int ic_ai_rating = 2131230918;
        public static int ic_ai_selected_ailogo = 2131230919;
        public static int ic_ai_selected_creation = 2131230920;
        public static int ic_ai_selected_projects = 2131230921;
        public static int ic_ai_selected_settings = 2131230922;
        public static int ic_ai_share = 2131230923;
        public static int ic_ai_terms_and_condition = 2131230924;
        public static int ic_ai_unselected_ailogo = 2131230925;
        public static int ic_ai_unselected_creation = 2131230926;
        public static int ic_ai_unselected_projects = 2131230927;
        public static int ic_ai_unselected_settings = 2131230928;
        public static int ic_app_logo = 2131230929;
        public static int ic_app_update_lottie = 2131230930;
        public static int ic_back_arrow = 2131230932;
        public static int ic_bg_splash = 2131230933;
        public static int ic_bottom_shadow = 2131230934;
        public static int ic_card_placeholder = 2131230941;
        public static int ic_check = 2131230942;
        public static int ic_clock = 2131230944;
        public static int ic_close = 2131230946;
        public static int ic_close_round_white = 2131230947;
        public static int ic_cross = 2131230948;
        public static int ic_crown = 2131230949;
        public static int ic_crown_two = 2131230950;
        public static int ic_delete = 2131230951;
        public static int ic_dialog_close = 2131230952;
        public static int ic_dotted_line = 2131230953;
        public static int ic_download = 2131230954;
        public static int ic_edit = 2131230955;
        public static int ic_empty = 2131230956;
        public static int ic_fifty_percent_offer_dialog_bg = 2131230957;
        public static int ic_haptic_feedback = 2131230958;
        public static int ic_horizental_dot = 2131230959;
        public static int ic_inspiring = 2131230960;
        public static int ic_languages = 2131230962;
        public static int ic_logo_download = 2131230963;
        public static int ic_magic_gradian = 2131230967;
        public static int ic_magic_gradian_white = 2131230968;
        public static int ic_more_apps = 2131230969;
        public static int ic_no_files = 2131230974;
        public static int ic_ractengle_placeholder = 2131230978;
        public static int ic_rate_us_illustration = 2131230979;
        public static int ic_round_cross_ai_gray = 2131230980;
        public static int ic_round_cross_red = 2131230981;
        public static int ic_search = 2131230982;
        public static int ic_selected_check = 2131230984;
        public static int ic_share = 2131230985;
        public static int ic_simple_arrow = 2131230986;
        public static int ic_small_tail_arrow = 2131230987;
        public static int ic_switch_off = 2131230988;
        public static int ic_switch_on = 2131230989;
        public static int ic_template_share = 2131230990;
        public static int ic_upgrade_app = 2131230991;
        public static int less_round_edge_ractengle_white = 2131230993;
        public static int progress_shape = 2131231066;
        public static int ractengle_12_stroke_1_primary = 2131231067;
        public static int ractengle_bottom_round_stroke_15_ai_black = 2131231068;
        public static int ractengle_round_10_solid_ai_gray = 2131231069;
        public static int ractengle_round_10_solid_ai_placeholder = 2131231070;
        public static int ractengle_round_10_stroke_solid_gradian_ai_gray = 2131231071;
        public static int ractengle_round_14_stroke_solid_gradian_ai_gray = 2131231072;
        public static int ractengle_round_14_stroke_white_6 = 2131231073;
        public static int ractengle_round_16_yellow_brown = 2131231074;
        public static int ractengle_round_22_solid_ai_darkgray = 2131231075;
        public static int ractengle_round_22_solid_ai_gradian_primary = 2131231076;
        public static int ractengle_round_22_solid_ai_gray = 2131231077;
        public static int ractengle_round_22_solid_ai_lightgray = 2131231078;
        public static int ractengle_round_6_solid_primium = 2131231079;
        public static int ractengle_round_6_solid_primium_red = 2131231080;
        public static int ractengle_round_ai_black = 2131231081;
        public static int ractengle_round_ai_primary = 2131231082;
        public static int ractengle_round_endtop_startbottom_yellow_brown = 2131231083;
        public static int ractengle_round_solid_ai_black_22 = 2131231084;
        public static int ractengle_round_solid_ai_lightgray = 2131231085;
        public static int ractengle_round_solid_ai_selection_gray = 2131231086;
        public static int ractengle_round_solid_black = 2131231087;
        public static int ractengle_round_solid_black_10 = 2131231088;
        public static int ractengle_round_solid_premium_ai_gradian = 2131231089;
        public static int ractengle_round_solid_primary = 2131231090;
        public static int ractengle_round_solid_primium_gray = 2131231091;
        public static int ractengle_round_solid_red = 2131231092;
        public static int ractengle_round_solid_stroke_white_primary = 2131231093;
        public static int ractengle_round_solid_white = 2131231094;
        public static int ractengle_round_solid_white_10 = 2131231095;
        public static int ractengle_round_solid_yellow = 2131231096;
        public static int ractengle_round_stroke_15_ai_light = 2131231097;
        public static int ractengle_round_stroke_22_ai_light = 2131231098;
        public static int ractengle_round_stroke_solid_gradian_gray = 2131231099;
        public static int ractengle_round_stroke_solid_gray = 2131231100;
        public static int ractengle_round_top_solid_ai_black = 2131231101;
        public static int ractengle_round_top_solid_ai_gray = 2131231102;
        public static int ractengle_round_top_solid_white = 2131231103;
        public static int ractengle_round_top_start_yellow_brown = 2131231104;
        public static int ractengle_round_white = 2131231105;
        public static int ractengle_round_yellow_gold = 2131231106;
        public static int ractengle_solid_black = 2131231107;
        public static int ractengle_solid_white = 2131231108;
        public static int ractengle_stroke_doted_gray = 2131231109;
        public static int rate_us_dialoiuge_bg = 2131231110;
        public static int rate_us_dialuge_bg = 2131231111;
        public static int report_icon = 2131231112;
        public static int round_corners = 2131231113;
        public static int round_solid_darkgray = 2131231114;
        public static int round_solid_primary = 2131231115;
        public static int round_solid_white = 2131231116;
        public static int splash_bg = 2131231117;
        public static int star = 2131231118;
        public static int top_bottom_curve_bg_white = 2131231122;
        public static int yellow_star = 2131231123;

        private drawable() {
        }
    }

    public static final class font {
        public static int ic_sansita_one = 2131296256;
        public static int ic_sweety_rasty = 2131296257;
        public static int outfit_bold = 2131296258;
        public static int outfit_extrabold = 2131296259;
        public static int outfit_medium = 2131296260;
        public static int outfit_regular = 2131296261;
        public static int outfit_semibold = 2131296262;

        private font() {
        }
    }

    public static final class id {
        public static int adLoadProgress = 2131361873;
        public static int aiDialogExportContainerId = 2131361877;
        public static int aiExportContainerId = 2131361878;
        public static int aiFiftyOfferContainerId = 2131361879;
        public static int aiLogoCreateStepContainerId = 2131361880;
        public static int aiPreviewScreenContainerId = 2131361881;
        public static int aiSettingContainerId = 2131361882;
        public static int animationOne = 2131361890;
        public static int animationThree = 2131361891;
        public static int animationTwo = 2131361892;
        public static int bottomSheet = 2131361910;
        public static int bottomView = 2131361911;
        public static int btn_delete_text = 2131361921;
        public static int categoryLabel = 2131361928;
        public static int categoryRadioGroup = 2131361929;
        public static int customSwithFormat = 2131361964;
        public static int customSwithQuality = 2131361965;
        public static int discounted_price = 2131361989;
        public static int discoverRecyclerView = 2131361990;
        public static int etBrandName = 2131362018;
        public static int etEmail = 2131362019;
        public static int etPassword = 2131362020;
        public static int etPrompt = 2131362021;
        public static int etSearch = 2131362022;
        public static int et_issue = 2131362023;
        public static int fifthStar = 2131362028;
        public static int firstStar = 2131362033;
        public static int fourthStar = 2131362043;
        public static int homeAiScreenContainerId = 2131362065;
        public static int img = 2131362077;
        public static int ivApiRequestClose = 2131362086;
        public static int ivBack = 2131362087;
        public static int ivCLose = 2131362088;
        public static int ivCancel = 2131362089;
        public static int ivClearPrompt = 2131362090;
        public static int ivClose = 2131362091;
        public static int ivCloseSearch = 2131362092;
        public static int ivContactUs = 2131362093;
        public static int ivCross = 2131362094;
        public static int ivDelete = 2131362095;
        public static int ivDeleteArrow = 2131362096;
        public static int ivDone = 2131362097;
        public static int ivDownload = 2131362098;
        public static int ivDownloadArrow = 2131362099;
        public static int ivDownloadPremium = 2131362100;
        public static int ivEdit = 2131362101;
        public static int ivEditArrow = 2131362102;
        public static int ivEnterPrompt = 2131362103;
        public static int ivFile = 2131362104;
        public static int ivGallery = 2131362105;
        public static int ivHapticFeedback = 2131362106;
        public static int ivHome = 2131362107;
        public static int ivImage = 2131362108;
        public static int ivImageOne = 2131362109;
        public static int ivImageThree = 2131362110;
        public static int ivImageTwo = 2131362111;
        public static int ivLanguage = 2131362112;
        public static int ivLogo = 2131362113;
        public static int ivMoreApps = 2131362114;
        public static int ivPrivacyPolicy = 2131362115;
        public static int ivRating = 2131362116;
        public static int ivSelection = 2131362117;
        public static int ivSelectionLogo = 2131362118;
        public static int ivSelectionText = 2131362119;
        public static int ivShare = 2131362120;
        public static int ivShareArrow = 2131362121;
        public static int ivStepOne = 2131362122;
        public static int ivStepThree = 2131362123;
        public static int ivStepTwo = 2131362124;
        public static int ivSwitchHapticFeedback = 2131362125;
        public static int ivTempSearch = 2131362126;
        public static int ivTermsConditions = 2131362127;
        public static int ivback = 2131362129;
        public static int loginbtn = 2131362144;
        public static int logo = 2131362145;
        public static int lottieAnimationOne = 2131362146;
        public static int lottieAnimationTwo = 2131362147;
        public static int lt_et = 2131362149;
        public static int lt_title = 2131362150;
        public static int main = 2131362152;
        public static int mainScrollView = 2131362153;
        public static int mainSplashContainerId = 2131362154;
        public static int menuDelete = 2131362181;
        public static int nested_scrollview = 2131362223;
        public static int onBoardingPager = 2131362238;
        public static int pageIndicatorView = 2131362259;
        public static int pro_icon = 2131362274;
        public static int progressBar = 2131362275;
        public static int radioBug = 2131362279;
        public static int radioFeature = 2131362280;
        public static int radioOther = 2131362281;
        public static int radioPerformance = 2131362282;
        public static int radioUI = 2131362283;
        public static int recyclerView = 2131362286;
        public static int relativeHide = 2131362287;
        public static int report = 2131362288;
        public static int savedFilesDetailContainerId = 2131362302;
        public static int secondStar = 2131362322;
        public static int stepsProgressbar = 2131362361;
        public static int styleRecyclerView = 2131362364;
        public static int submitButton = 2131362366;
        public static int tabActionButton = 2131362370;
        public static int tabAiLogoContainerId = 2131362371;
        public static int tabBackground = 2131362372;
        public static int tabBottomView = 2131362373;
        public static int tabBottomsheetContainerId = 2131362374;
        public static int tabBrandName = 2131362375;
        public static int tabBuy = 2131362376;
        public static int tabCancel = 2131362377;
        public static int tabCenterView = 2131362378;
        public static int tabClose = 2131362379;
        public static int tabContactUs = 2131362380;
        public static int tabContactUsContainer = 2131362381;
        public static int tabContainer = 2131362382;
        public static int tabCopyPrompt = 2131362383;
        public static int tabDelete = 2131362384;
        public static int tabDiscard = 2131362385;
        public static int tabDiscoverTitle = 2131362386;
        public static int tabDownload = 2131362387;
        public static int tabEdit = 2131362388;
        public static int tabExit = 2131362389;
        public static int tabExport = 2131362390;
        public static int tabFile = 2131362391;
        public static int tabFormat = 2131362392;
        public static int tabGallery = 2131362393;
        public static int tabGenerateLogo = 2131362394;
        public static int tabHapticFeedback = 2131362395;
        public static int tabHapticFeedbackContainer = 2131362396;
        public static int tabHome = 2131362397;
        public static int tabInspiration = 2131362398;
        public static int tabLanguage = 2131362399;
        public static int tabLanguageContainer = 2131362400;
        public static int tabLoaderTime = 2131362401;
        public static int tabLogo = 2131362402;
        public static int tabLogoContainerId = 2131362403;
        public static int tabMainBuy = 2131362404;
        public static int tabMainCancel = 2131362405;
        public static int tabMainContactUs = 2131362406;
        public static int tabMainDiscard = 2131362407;
        public static int tabMainDiscoverTitle = 2131362408;
        public static int tabMainExit = 2131362409;
        public static int tabMainGenerateLogo = 2131362410;
        public static int tabMainHapticFeedback = 2131362411;
        public static int tabMainLanguage = 2131362412;
        public static int tabMainMoreApps = 2131362413;
        public static int tabMainNext = 2131362414;
        public static int tabMainNoData = 2131362415;
        public static int tabMainPreview = 2131362416;
        public static int tabMainPrivacyPolicy = 2131362417;
        public static int tabMainRateUs = 2131362418;
        public static int tabMainRating = 2131362419;
        public static int tabMainShare = 2131362420;
        public static int tabMainStyleTitle = 2131362421;
        public static int tabMainSubscribe = 2131362422;
        public static int tabMainTermsConditions = 2131362423;
        public static int tabMainUpdateApp = 2131362424;
        public static int tabMainWeek = 2131362425;
        public static int tabMainYear = 2131362426;
        public static int tabMoreApps = 2131362428;
        public static int tabMoreAppsContainer = 2131362429;
        public static int tabNext = 2131362430;
        public static int tabNoData = 2131362431;
        public static int tabOfferScreenmoveing = 2131362432;
        public static int tabPageIndicatorView = 2131362433;
        public static int tabPremiumContainer = 2131362434;
        public static int tabPremiumMax = 2131362435;
        public static int tabPremiumPDF = 2131362436;
        public static int tabPremiumPNG = 2131362437;
        public static int tabPreview = 2131362438;
        public static int tabPrivacyPolicy = 2131362439;
        public static int tabPrivacyPolicyContainer = 2131362440;
        public static int tabProOne = 2131362441;
        public static int tabProScreen = 2131362442;
        public static int tabProThree = 2131362443;
        public static int tabProTwo = 2131362444;
        public static int tabQuality = 2131362445;
        public static int tabRateUs = 2131362446;
        public static int tabRating = 2131362447;
        public static int tabRatingContainer = 2131362448;
        public static int tabSearchView = 2131362449;
        public static int tabSelection = 2131362450;
        public static int tabSelectionLogo = 2131362451;
        public static int tabSelectionText = 2131362452;
        public static int tabShare = 2131362453;
        public static int tabShareContainer = 2131362454;
        public static int tabStart = 2131362455;
        public static int tabStartView = 2131362456;
        public static int tabStyleTitle = 2131362457;
        public static int tabSubscribe = 2131362458;
        public static int tabTermsConditions = 2131362459;
        public static int tabTermsConditionsContainer = 2131362460;
        public static int tabTrial = 2131362461;
        public static int tabTrialContainer = 2131362462;
        public static int tabTry = 2131362463;
        public static int tabUpdateApp = 2131362464;
        public static int tabWeek = 2131362465;
        public static int tabWeeklyPrice = 2131362466;
        public static int tabWeeklyTitle = 2131362467;
        public static int tabYear = 2131362468;
        public static int tabYearlyPrice = 2131362469;
        public static int tabYearlyTitle = 2131362470;
        public static int templateRecyclerView = 2131362484;
        public static int thirdStar = 2131362503;
        public static int toolbar = 2131362509;
        public static int tvBrandName = 2131362524;
        public static int tvBuy = 2131362525;
        public static int tvCancel = 2131362526;
        public static int tvDescription = 2131362527;
        public static int tvDiscard = 2131362528;
        public static int tvDiscoverSeeAll = 2131362529;
        public static int tvDiscoverTitle = 2131362530;
        public static int tvDownload = 2131362531;
        public static int tvEnterPrompt = 2131362532;
        public static int tvExit = 2131362533;
        public static int tvFile = 2131362534;
        public static int tvFlag = 2131362535;
        public static int tvGallery = 2131362536;
        public static int tvGenerateLogo = 2131362537;
        public static int tvHome = 2131362538;
        public static int tvLoaderTime = 2131362539;
        public static int tvLogo = 2131362540;
        public static int tvMessage = 2131362541;
        public static int tvNegative = 2131362542;
        public static int tvNext = 2131362543;
        public static int tvNoData = 2131362544;
        public static int tvPerMonthPayment = 2131362545;
        public static int tvPositive = 2131362546;
        public static int tvPreview = 2131362547;
        public static int tvPrivacyPolicy = 2131362548;
        public static int tvProScreen = 2131362549;
        public static int tvPrompt = 2131362550;
        public static int tvRateUs = 2131362551;
        public static int tvSelectionLogo = 2131362552;
        public static int tvSelectionText = 2131362553;
        public static int tvStyle = 2131362554;
        public static int tvStyleSeeAll = 2131362555;
        public static int tvStyleTitle = 2131362556;
        public static int tvSubscribe = 2131362557;
        public static int tvTermsOfUse = 2131362558;
        public static int tvTitle = 2131362559;
        public static int tvTry = 2131362560;
        public static int tvUpdateApp = 2131362561;
        public static int tvWeeklyPrice = 2131362562;
        public static int tvWeeklyPricePart = 2131362563;
        public static int tvYearlyPrice = 2131362564;
        public static int tvYearlyPricePart = 2131362565;
        public static int tvtitle = 2131362567;
        public static int txt_other_issue = 2131362568;
        public static int updateContainerId = 2131362573;
        public static int viewBottomLine = 2131362577;
        public static int viewDivider = 2131362578;
        public static int viewDownload = 2131362579;
        public static int viewPager = 2131362580;
        public static int webView = 2131362589;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_ai_logo_create_steps = 2131558428;
        public static int activity_ai_preview_screen = 2131558429;
        public static int activity_app_update = 2131558430;
        public static int activity_language = 2131558431;
        public static int activity_login = 2131558432;
        public static int activity_premium_prompt = 2131558433;
        public static int activity_prompt_home = 2131558434;
        public static int activity_prompt_on_boarding = 2131558435;
        public static int activity_report = 2131558436;
        public static int activity_splash = 2131558437;
        public static int activity_webview = 2131558438;
        public static int ad_loading_dialog = 2131558439;
        public static int ad_white_loading_dialog = 2131558440;
        public static int ai_bottom_sheet_layout = 2131558441;
        public static int ai_prompt_discover_item_view = 2131558442;
        public static int ai_prompt_style_item_view = 2131558443;
        public static int custom_aknowledge_alert_dialog = 2131558446;
        public static int custom_alert_dialog = 2131558447;
        public static int dialog_ai_logo_export = 2131558464;
        public static int dialog_ai_saved_more_option = 2131558465;
        public static int dialog_show_file_save_more_option = 2131558466;
        public static int fragment_ai_fifty_percent_offer_dialog = 2131558468;
        public static int fragment_ai_home_tab_ai_logo = 2131558469;
        public static int fragment_ai_home_tab_creation = 2131558470;
        public static int fragment_ai_home_tab_my_projects = 2131558471;
        public static int fragment_ai_home_tab_settings = 2131558472;
        public static int fragment_ai_logo_create_step_one = 2131558473;
        public static int fragment_ai_logo_create_step_three = 2131558474;
        public static int fragment_ai_logo_create_step_two = 2131558475;
        public static int fragment_ai_logo_export = 2131558476;
        public static int fragment_ai_on_boarding_five = 2131558477;
        public static int fragment_ai_on_boarding_four = 2131558478;
        public static int fragment_ai_on_boarding_one = 2131558479;
        public static int fragment_ai_on_boarding_six = 2131558480;
        public static int fragment_ai_on_boarding_three = 2131558481;
        public static int fragment_ai_on_boarding_two = 2131558482;
        public static int loading_dialog = 2131558491;
        public static int rate_us_dialouge = 2131558558;
        public static int rate_us_preview_resource_dialouge = 2131558559;
        public static int row_item_language = 2131558560;
        public static int saved_logo_item_view = 2131558561;
        public static int show_double_button_new_popup_dialog = 2131558566;

        private layout() {
        }
    }

    public static final class menu {
        public static int option_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int ai_loader = 2131886080;
        public static int ai_logo_tab_bg = 2131886081;
        public static int ai_onboarding_five_one = 2131886082;
        public static int ai_onboarding_five_two = 2131886083;
        public static int ai_onboarding_four_one = 2131886084;
        public static int ai_onboarding_four_two = 2131886085;
        public static int ai_onboarding_one = 2131886086;
        public static int ai_onboarding_three_one = 2131886087;
        public static int ai_onboarding_three_two = 2131886088;
        public static int ai_onboarding_two_one = 2131886089;
        public static int ai_onboarding_two_two = 2131886090;
        public static int ai_prompts = 2131886091;
        public static int forceupdate = 2131886096;

        private raw() {
        }
    }

    public static final class string {
        public static int _then__month = 2131951616;
        public static int about_us = 2131951644;
        public static int ad_is_loading = 2131951645;
        public static int ai_fifty_percent_offer = 2131951646;
        public static int ai_gen_artwork = 2131951647;
        public static int ai_logo = 2131951648;
        public static int ai_logo_maker = 2131951649;
        public static int ai_logo_maker_ = 2131951650;
        public static int api_key_value = 2131951654;
        public static int app = 2131951655;
        public static int app_name = 2131951656;
        public static int app_name_ai_logos = 2131951657;
        public static int app_not_installed = 2131951658;
        public static int are_you_sure_you_want_to_exit_the_app_ = 2131951660;
        public static int base_url = 2131951661;
        public static int brand_name = 2131951668;
        public static int buy_premium = 2131951669;
        public static int cancel = 2131951677;
        public static int cancel_anytime = 2131951678;
        public static int category = 2131951679;
        public static int check_update_key = 2131951683;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951685;
        public static int contact_us = 2131951704;
        public static int continue_ = 2131951705;
        public static int copied_prompt = 2131951706;
        public static int copy_prompt = 2131951707;
        public static int copyright_and_ai_ethics_issues = 2131951709;
        public static int craft_unique_impactful_logos_effortlessly_with_ai_creativity_and_precision = 2131951710;
        public static int creation = 2131951711;
        public static int creation_studio = 2131951712;
        public static int creative_styles = 2131951713;
        public static int creative_suggestions = 2131951714;
        public static int day = 2131951715;
        public static int delete = 2131951717;
        public static int describe_the_issue_you_want_to_report = 2131951718;
        public static int design_like_a_pro_in_minutes = 2131951719;
        public static int discard = 2131951720;
        public static int discover_ideas = 2131951721;
        public static int download = 2131951722;
        public static int download_logo = 2131951723;
        public static int edit = 2131951724;
        public static int edit_logo = 2131951725;
        public static int endless_generation = 2131951726;
        public static int endless_logo_templates_endless_possibilities = 2131951727;
        public static int enjoying_the_app_ = 2131951728;
        public static int enjoying_the_app_We_d_love_to_hear_your_feedback_to_improve_your_experience_ = 2131951729;
        public static int enter_company_name = 2131951730;
        public static int enter_credential_for_full_access = 2131951731;
        public static int enter_email = 2131951732;
        public static int enter_password = 2131951733;
        public static int enter_prompt = 2131951734;
        public static int exit = 2131951737;
        public static int exit_app = 2131951738;
        public static int export_logo = 2131951739;
        public static int export_settings = 2131951740;
        public static int fake_profiles_and_identity_fraud = 2131951744;
        public static int fifty_percent_off = 2131951749;
        public static int firebase_database_url = 2131951748;
        public static int format = 2131951750;
        public static int from_tech_to_fashion_gaming_to_tattoos_find_stunning_logos_for_every_industry = 2131951751;
        public static int gcm_defaultSenderId = 2131951752;
        public static int generate_artwork_with_creative_prompts = 2131951753;
        public static int generate_logo = 2131951754;
        public static int generate_unique_logos_for_your_brand = 2131951755;
        public static int get_free_trial = 2131951756;
        public static int get_instant_access_to_all_premium_features = 2131951757;
        public static int get_silver_plan = 2131951758;
        public static int get_started = 2131951759;
        public static int get_weekly_plan = 2131951760;
        public static int get_yearly_plan = 2131951761;
        public static int go_pro = 2131951762;
        public static int google_api_key = 2131951763;
        public static int google_app_id = 2131951764;
        public static int google_crash_reporting_api_key = 2131951765;
        public static int google_storage_bucket = 2131951766;
        public static int grab_the_offer = 2131951767;
        public static int graphic_logo = 2131951768;
        public static int haptic_feedback = 2131951769;
        public static int hd_download = 2131951770;
        public static int hint_prompt = 2131951772;
        public static int inappropiate_content = 2131951774;
        public static int inspiration = 2131951775;
        public static int instant_logo_designs_at_your_fingertips_crafts_professional_logos_with_ai_magic = 2131951776;
        public static int internet_connectivity = 2131951777;
        public static int join_pro = 2131951779;
        public static int jpeg = 2131951780;
        public static int login = 2131951791;
        public static int logo_save_successfully = 2131951792;
        public static int lorem_ipsum_dolor_sit_orem_ipsum = 2131951793;
        public static int max = 2131951832;
        public static int misinformation_and_fake_content = 2131951833;
        public static int month = 2131951834;
        public static int more_apps = 2131951835;
        public static int must_enter_brand_name = 2131951898;
        public static int must_enter_prompt_description = 2131951899;
        public static int must_select_atleast_one_country = 2131951900;
        public static int must_select_logo_style = 2131951901;
        public static int my_projects = 2131951902;
        public static int new_comer_gift = 2131951903;
        public static int new_version_description_part_one = 2131951904;
        public static int new_version_description_part_three = 2131951905;
        public static int new_version_description_part_two = 2131951906;
        public static int no_commitment_cancel_anytime = 2131951907;
        public static int no_design_skills_needed_let_ai_make_the_job_easy_for_you = 2131951908;
        public static int no_language_found = 2131951909;
        public static int nothing_to_show_here = 2131951910;
        public static int only = 2131951911;
        public static int options = 2131951912;
        public static int other_issue = 2131951913;
        public static int others = 2131951914;
        public static int pdf = 2131951920;
        public static int perfect_for_any_business = 2131951921;
        public static int permission = 2131951922;
        public static int permission_alert = 2131951923;
        public static int pick_a_template_personalize_it_and_make_it_yours_instantly = 2131951924;
        public static int pick_your_logo_style = 2131951925;
        public static int please_allow_app_notification_permission_description = 2131951926;
        public static int png = 2131951927;
        public static int preview = 2131951928;
        public static int previous = 2131951929;
        public static int privacy_policy = 2131951930;
        public static int privacy_policy_ = 2131951931;
        public static int privacy_policy_url = 2131951932;
        public static int pro = 2131951933;
        public static int project_id = 2131951934;
        public static int projects = 2131951935;
        public static int prompt = 2131951936;
        public static int quality = 2131951937;
        public static int rate_the_app_ = 2131951938;
        public static int rate_us = 2131951939;
        public static int rate_us_ = 2131951940;
        public static int regular = 2131951941;
        public static int report = 2131951942;
        public static int report_an_issue = 2131951943;
        public static int saves_fifty_percent = 2131951944;
        public static int search_here_hint = 2131951945;
        public static int search_hint = 2131951946;
        public static int see_all = 2131951951;
        public static int select_language = 2131951952;
        public static int select_options = 2131951953;
        public static int select_style = 2131951954;
        public static int select_the_type_of_your_logo = 2131951955;
        public static int settings = 2131951956;
        public static int share = 2131951957;
        public static int share_logo = 2131951958;
        public static int share_via = 2131951959;
        public static int share_with_friends = 2131951960;
        public static int something_went_wrong = 2131951963;
        public static int start_creating = 2131951964;
        public static int step_one_of_three = 2131951966;
        public static int step_three_of_three = 2131951967;
        public static int step_two_of_three = 2131951968;
        public static int submit_issue = 2131951969;
        public static int support = 2131951970;
        public static int term_of_use = 2131951971;
        public static int term_of_use_ = 2131951972;
        public static int terms_conditions = 2131951973;
        public static int terms_of_use_url = 2131951974;
        public static int text_copied_to_clipboard = 2131951975;
        public static int text_logo = 2131951976;
        public static int three_day_free_trial = 2131951977;
        public static int three_days_free_trial = 2131951978;
        public static int tier2weekly_id = 2131951979;
        public static int tier2yearly_id = 2131951980;
        public static int tier3weekly_id = 2131951981;
        public static int tier3yearly_id = 2131951982;
        public static int total_00_year_000_year = 2131951983;
        public static int trial_expired = 2131951984;
        public static int try_now = 2131951985;
        public static int update_app = 2131951986;
        public static int update_latest_version = 2131951987;
        public static int view_all = 2131951988;
        public static int we_d_love_to_hear_your_feedback_also_check_out_your_saved_logo_to_see_your_creation_in_action_ = 2131951989;
        public static int we_need_storage_permission_to_use_this_feature = 2131951990;
        public static int weekly = 2131951991;
        public static int weekly_id = 2131951992;
        public static int welcome_to_app_name = 2131951993;
        public static int yearly = 2131951994;
        public static int yearly_id = 2131951995;
        public static int you_already_had_subscribed = 2131951996;
        public static int you_already_purchased_lifetime_subscription = 2131951997;
        public static int your_trial_expired_buy_subscription_to_continue = 2131951998;
        public static int youve_hit_todays_limit_come_back_tomorrow_for_more = 2131951999;

        private string() {
        }
    }

    public static final class style {
        public static int AiHomeScreen = 2132017152;
        public static int AppPremiumTheme = 2132017164;
        public static int AppTheme = 2132017165;
        public static int BottomSheetDialog = 2132017442;
        public static int PopupMenuWithMargin = 2132017480;
        public static int SplashTheme = 2132017560;
        public static int TabLayoutTextStyle = 2132017561;
        public static int bottomSheetStyleWrapper = 2132018292;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CustomSeekBar = {2130969533, 2130969536, 2130969777};
        public static int CustomSeekBar_progressBarHeight = 0;
        public static int CustomSeekBar_progressRadius = 1;
        public static int CustomSeekBar_thumbRadius = 2;
        public static int[] CustomTabLayout = {2130969153, 2130969157};
        public static int CustomTabLayout_indicatorDrawable = 0;
        public static int CustomTabLayout_indicatorWidth = 1;
        public static int[] RoundedImageView = {16843038, R.attr.bottomLeftRadius, R.attr.bottomRightRadius, R.attr.radius, R.attr.topLeftRadius, R.attr.topRightRadius};
        public static int RoundedImageView_android_adjustViewBounds = 0;
        public static int RoundedImageView_bottomLeftRadius = 1;
        public static int RoundedImageView_bottomRightRadius = 2;
        public static int RoundedImageView_radius = 3;
        public static int RoundedImageView_topLeftRadius = 4;
        public static int RoundedImageView_topRightRadius = 5;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148226;
        public static int provider_paths = 2132148229;

        private xml() {
        }
    }

    private R() {
    }
}
