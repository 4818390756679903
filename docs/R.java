package com.example.generalforeigners;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int actionsheet_dialog_in = 2130771980;

    public static final int actionsheet_dialog_out = 2130771981;

    public static final int sadada = 2130772014;

    public static final int slide_in_bottom = 2130772015;
  }

  public static final class attr {
    private attr() {}

    public static final int AutoScrollViewPager_change_anmin = 2130968576;

    public static final int AutoScrollViewPager_change_duration = 2130968577;

    public static final int BannerIndicator_gap = 2130968578;

    public static final int BannerIndicator_slider_align = 2130968579;

    public static final int BannerIndicator_slider_height = 2130968580;

    public static final int BannerIndicator_slider_width = 2130968581;

    public static final int backColor = 2130968646;

    public static final int backWidth = 2130968647;

    public static final int change_speech = 2130968721;

    public static final int current_color = 2130968846;

    public static final int pasted_color = 2130969283;

    public static final int progColor = 2130969312;

    public static final int progFirstColor = 2130969313;

    public static final int progStartColor = 2130969314;

    public static final int progWidth = 2130969315;

    public static final int progress = 2130969316;
  }

  public static final class color {
    private color() {}

    public static final int app_title = 2131099677;

    public static final int black = 2131099682;

    public static final int colorAccent = 2131099697;

    public static final int colorAccents = 2131099698;

    public static final int color_main_select = 2131099699;

    public static final int home_colors = 2131099767;

    public static final int home_cs = 2131099768;

    public static final int homebutton_item = 2131099769;

    public static final int ic_launcher_background = 2131099770;

    public static final int purple_200 = 2131099876;

    public static final int purple_500 = 2131099877;

    public static final int purple_700 = 2131099878;

    public static final int tab_sel = 2131099893;

    public static final int teal_200 = 2131099894;

    public static final int teal_700 = 2131099895;

    public static final int transparent = 2131099900;

    public static final int white = 2131099915;
  }

  public static final class drawable {
    private drawable() {}

    public static final int checkboxback = 2131230836;

    public static final int content = 2131230856;

    public static final int coopera = 2131230857;

    public static final int cooperas = 2131230858;

    public static final int detailss = 2131230864;

    public static final int detailssfabiao = 2131230865;

    public static final int dialog_bg = 2131230866;

    public static final int discusstext = 2131230867;

    public static final int dissbutton = 2131230868;

    public static final int dyanback_10_wherr = 2131230869;

    public static final int dyanqa = 2131230870;

    public static final int dyanqactivity = 2131230871;

    public static final int dyanqavideo = 2131230872;

    public static final int dyanqaweike = 2131230873;

    public static final int editiingbutton = 2131230874;

    public static final int editiingbutton_14 = 2131230875;

    public static final int editiingbutton_24 = 2131230876;

    public static final int eoeo = 2131230878;

    public static final int esearch = 2131230879;

    public static final int expert = 2131230959;

    public static final int filecolor = 2131230960;

    public static final int guide = 2131230963;

    public static final int homebacks = 2131230964;

    public static final int homesearch = 2131230965;

    public static final int ic_activityback = 2131230966;

    public static final int ic_add = 2131230967;

    public static final int ic_add_ = 2131230968;

    public static final int ic_advicestart = 2131230969;

    public static final int ic_aircrafthome = 2131230970;

    public static final int ic_aircrafthomes = 2131230971;

    public static final int ic_backall = 2131230972;

    public static final int ic_backshadow = 2131230973;

    public static final int ic_bill = 2131230974;

    public static final int ic_blackback = 2131230975;

    public static final int ic_blackback_whell = 2131230976;

    public static final int ic_blue = 2131230977;

    public static final int ic_book = 2131230978;

    public static final int ic_boosks = 2131230979;

    public static final int ic_bottom_back = 2131230980;

    public static final int ic_cardvoucher = 2131230981;

    public static final int ic_chexbokno = 2131230982;

    public static final int ic_chexbokyes = 2131230983;

    public static final int ic_collection = 2131230985;

    public static final int ic_collection_no = 2131230986;

    public static final int ic_comments = 2131230987;

    public static final int ic_coolreleok = 2131230988;

    public static final int ic_curriculum_my = 2131230989;

    public static final int ic_curriculumback = 2131230990;

    public static final int ic_delete_question = 2131230991;

    public static final int ic_deletesa = 2131230992;

    public static final int ic_deletesear = 2131230993;

    public static final int ic_dialogfinsh = 2131230994;

    public static final int ic_draft = 2131230995;

    public static final int ic_dynamicyes = 2131230996;

    public static final int ic_edit_item = 2131230997;

    public static final int ic_edit_s = 2131230998;

    public static final int ic_editf = 2131230999;

    public static final int ic_expertbackground = 2131231000;

    public static final int ic_expertbackhead = 2131231001;

    public static final int ic_fabulous = 2131231002;

    public static final int ic_fabulousyes = 2131231003;

    public static final int ic_fans = 2131231004;

    public static final int ic_feiji = 2131231005;

    public static final int ic_file = 2131231006;

    public static final int ic_file_my = 2131231007;

    public static final int ic_fileback = 2131231008;

    public static final int ic_finshback = 2131231009;

    public static final int ic_follow = 2131231010;

    public static final int ic_gengduo = 2131231011;

    public static final int ic_guanbi = 2131231012;

    public static final int ic_guangbo = 2131231013;

    public static final int ic_guideno = 2131231014;

    public static final int ic_guideyes = 2131231015;

    public static final int ic_hospital = 2131231016;

    public static final int ic_image = 2131231017;

    public static final int ic_iphone = 2131231018;

    public static final int ic_jiantou = 2131231019;

    public static final int ic_jiantous = 2131231020;

    public static final int ic_jiantouss = 2131231021;

    public static final int ic_jiantousss = 2131231022;

    public static final int ic_launcher_foreground = 2131231024;

    public static final int ic_login_tit = 2131231025;

    public static final int ic_loginback = 2131231026;

    public static final int ic_more = 2131231027;

    public static final int ic_myedit = 2131231032;

    public static final int ic_myyes = 2131231033;

    public static final int ic_navigation = 2131231034;

    public static final int ic_news = 2131231035;

    public static final int ic_news_back = 2131231036;

    public static final int ic_newswhell = 2131231037;

    public static final int ic_noexpert = 2131231038;

    public static final int ic_open = 2131231039;

    public static final int ic_paint_brush = 2131231040;

    public static final int ic_pay_success = 2131231041;

    public static final int ic_payback = 2131231042;

    public static final int ic_pertadviceyes = 2131231043;

    public static final int ic_pinglun = 2131231044;

    public static final int ic_play = 2131231045;

    public static final int ic_qabackground = 2131231046;

    public static final int ic_recourse = 2131231047;

    public static final int ic_relese_clock = 2131231048;

    public static final int ic_relleok = 2131231049;

    public static final int ic_revideo = 2131231050;

    public static final int ic_searahs = 2131231051;

    public static final int ic_search = 2131231052;

    public static final int ic_search_icon = 2131231053;

    public static final int ic_sechfinsh = 2131231054;

    public static final int ic_share = 2131231055;

    public static final int ic_start = 2131231056;

    public static final int ic_suspend = 2131231057;

    public static final int ic_systemset = 2131231058;

    public static final int ic_takeback = 2131231059;

    public static final int ic_trash = 2131231060;

    public static final int ic_videos = 2131231061;

    public static final int ic_weixin = 2131231062;

    public static final int ic_yes_home = 2131231063;

    public static final int ic_yunduo = 2131231064;

    public static final int ic_zhifubao = 2131231065;

    public static final int loading = 2131231066;

    public static final int loginbutton = 2131231068;

    public static final int main_button = 2131231069;

    public static final int newstime = 2131231091;

    public static final int open_edit_color = 2131231104;

    public static final int pay_button = 2131231105;

    public static final int professional = 2131231106;

    public static final int professional13 = 2131231107;

    public static final int professional13_whe = 2131231108;

    public static final int professional15 = 2131231109;

    public static final int professional8_whe = 2131231110;

    public static final int release_dialog_bg = 2131231111;

    public static final int search = 2131231114;

    public static final int selse_homeclass = 2131231116;

    public static final int selse_hometextcolor = 2131231117;

    public static final int selse_kowle = 2131231118;

    public static final int selse_kowleend = 2131231119;

    public static final int selse_kowletext = 2131231120;

    public static final int selse_textcolor = 2131231121;

    public static final int selselet = 2131231122;

    public static final int selseletend = 2131231123;

    public static final int selseletwhite = 2131231124;

    public static final int selseletwhite13 = 2131231125;

    public static final int selseletwhiteend = 2131231126;

    public static final int senmeage = 2131231127;

    public static final int senmeage_24 = 2131231128;

    public static final int senmeage_whell18 = 2131231129;

    public static final int senmeagetime = 2131231130;

    public static final int senmeagetime_24 = 2131231131;

    public static final int senmeagetime_radius24 = 2131231132;

    public static final int serchback = 2131231133;

    public static final int setted_8 = 2131231134;

    public static final int setttedds = 2131231135;

    public static final int shadow = 2131231136;

    public static final int solid_shape_bottom_line = 2131231137;

    public static final int tious = 2131231140;

    public static final int toast_corner_dark = 2131231141;

    public static final int upload12 = 2131231157;

    public static final int whellprofessional13 = 2131231187;
  }

  public static final class id {
    private id() {}

    public static final int AgreeAgreement = 2131361793;

    public static final int Answernum = 2131361794;

    public static final int ConfirmRelease = 2131361802;

    public static final int CourseTitle = 2131361803;

    public static final int CoursesRecycler = 2131361804;

    public static final int CoverPath = 2131361805;

    public static final int CurriculumImage = 2131361806;

    public static final int CurriculumRecycler = 2131361807;

    public static final int DeleteCourse = 2131361808;

    public static final int EditCourse = 2131361809;

    public static final int Editcomment = 2131361810;

    public static final int EditingQuestions = 2131361811;

    public static final int ExpertButton = 2131361812;

    public static final int ExpertCon = 2131361813;

    public static final int ExpertTitle = 2131361814;

    public static final int ForDirections = 2131361818;

    public static final int Historical = 2131361819;

    public static final int ImagerSearch = 2131361820;

    public static final int KnowleDgeActivity = 2131361821;

    public static final int LinearLayoutMy = 2131361822;

    public static final int LinearLayoutNews = 2131361823;

    public static final int OtherRecycler = 2131361827;

    public static final int Physique = 2131361828;

    public static final int PictureGroup = 2131361829;

    public static final int PriceEdit = 2131361830;

    public static final int Professional = 2131361831;

    public static final int ProfessionalButton = 2131361832;

    public static final int ProfessionalCon = 2131361833;

    public static final int ProfessionalTitle = 2131361834;

    public static final int PurchaseCourses = 2131361835;

    public static final int Purchaser = 2131361836;

    public static final int PurchaserText = 2131361837;

    public static final int PushFile = 2131361838;

    public static final int QA = 2131361839;

    public static final int ReUpload = 2131361840;

    public static final int RefreshUpload = 2131361841;

    public static final int RefreshUploadCover = 2131361842;

    public static final int SelectVideo = 2131361849;

    public static final int Settled = 2131361850;

    public static final int Sponsor = 2131361851;

    public static final int Submit = 2131361852;

    public static final int UploadVideo = 2131361856;

    public static final int UploadVideoCover = 2131361857;

    public static final int VideoImage = 2131361858;

    public static final int VideoRelative = 2131361859;

    public static final int ViewDetails = 2131361860;

    public static final int acquaintanceRecycler = 2131361895;

    public static final int activityModel = 2131361915;

    public static final int activityRecycler = 2131361916;

    public static final int ada = 2131361921;

    public static final int add = 2131361922;

    public static final int addCourse = 2131361923;

    public static final int addPhoto = 2131361924;

    public static final int address = 2131361925;

    public static final int admission = 2131361928;

    public static final int adviceRecycler = 2131361929;

    public static final int agree = 2131361930;

    public static final int album = 2131361931;

    public static final int amount = 2131361936;

    public static final int amountLin = 2131361937;

    public static final int answerConnect = 2131361940;

    public static final int answerContent = 2131361941;

    public static final int answerImager = 2131361942;

    public static final int answerRecycler = 2131361943;

    public static final int answerRelative = 2131361944;

    public static final int answerTitle = 2131361945;

    public static final int answer_name = 2131361946;

    public static final int area = 2131361951;

    public static final int autoScrollViewPager = 2131361958;

    public static final int avatarName = 2131361960;

    public static final int avi = 2131361961;

    public static final int back = 2131361962;

    public static final int bannerIndicator = 2131361964;

    public static final int blur_dialog_bg = 2131361970;

    public static final int book = 2131361972;

    public static final int booksd = 2131361973;

    public static final int briefRecycler = 2131361978;

    public static final int buttonUpData = 2131361982;

    public static final int callBack = 2131361984;

    public static final int callIphone = 2131361985;

    public static final int cancel = 2131361986;

    public static final int caseRecycler = 2131361989;

    public static final int chapter = 2131361995;

    public static final int charge = 2131361996;

    public static final int chargeChe = 2131361997;

    public static final int chargeText = 2131361998;

    public static final int chartRecycler = 2131361999;

    public static final int choiceButtonMy = 2131362007;

    public static final int choiceButtonNew = 2131362008;

    public static final int choiceRadio = 2131362009;

    public static final int city = 2131362012;

    public static final int classGroup = 2131362013;

    public static final int classHour = 2131362014;

    public static final int cny = 2131362019;

    public static final int codeEdit = 2131362020;

    public static final int codeText = 2131362021;

    public static final int collectionImager = 2131362023;

    public static final int collectionLinear = 2131362024;

    public static final int collectionText = 2131362025;

    public static final int commentText = 2131362026;

    public static final int companyAddress = 2131362027;

    public static final int companyPhone = 2131362028;

    public static final int company_city = 2131362029;

    public static final int complete = 2131362030;

    public static final int comprehensive = 2131362031;

    public static final int confusionRecycler = 2131362033;

    public static final int connect = 2131362034;

    public static final int content = 2131362036;

    public static final int contentEdit = 2131362037;

    public static final int contentText = 2131362039;

    public static final int contentd = 2131362041;

    public static final int cooperation = 2131362043;

    public static final int cooperationDetail = 2131362044;

    public static final int cooperationEdit = 2131362045;

    public static final int cooperationRecycler = 2131362046;

    public static final int cooperationTitle = 2131362047;

    public static final int cooperation_cover = 2131362048;

    public static final int countAnswerNumSi = 2131362051;

    public static final int course = 2131362053;

    public static final int courseTime = 2131362054;

    public static final int courses = 2131362055;

    public static final int coursesTitle = 2131362056;

    public static final int cover = 2131362057;

    public static final int coverAdd = 2131362058;

    public static final int curriculumRelative = 2131362065;

    public static final int dataNo = 2131362070;

    public static final int delete = 2131362077;

    public static final int deleteQuestion = 2131362078;

    public static final int deleteSear = 2131362079;

    public static final int dellBu = 2131362080;

    public static final int demand = 2131362082;

    public static final int demosda = 2131362083;

    public static final int demosdaCover = 2131362084;

    public static final int departmentEdit = 2131362085;

    public static final int departmentText = 2131362086;

    public static final int detailLinear = 2131362093;

    public static final int detailLinearCover = 2131362094;

    public static final int detailRecycler = 2131362095;

    public static final int detail_player = 2131362096;

    public static final int detailedAddress = 2131362097;

    public static final int details = 2131362098;

    public static final int directions = 2131362102;

    public static final int directionsLinear = 2131362103;

    public static final int discuss = 2131362107;

    public static final int discussContent = 2131362108;

    public static final int discussName = 2131362109;

    public static final int discussRecycler = 2131362110;

    public static final int discussTime = 2131362111;

    public static final int dsfjsoj = 2131362120;

    public static final int dynamicImager = 2131362123;

    public static final int dynamicLinear = 2131362124;

    public static final int dynamicText = 2131362125;

    public static final int editImager = 2131362129;

    public static final int editItem = 2131362130;

    public static final int editQuery = 2131362131;

    public static final int editSearch = 2131362132;

    public static final int editbutton = 2131362134;

    public static final int editview = 2131362135;

    public static final int enlist = 2131362140;

    public static final int expert = 2131362195;

    public static final int expertMyButton = 2131362196;

    public static final int expertRelative = 2131362197;

    public static final int fabulous = 2131362198;

    public static final int ffs = 2131362200;

    public static final int fileName = 2131362201;

    public static final int fileReTitle = 2131362202;

    public static final int fileRelative = 2131362203;

    public static final int fileTitle = 2131362204;

    public static final int finsRecycler = 2131362209;

    public static final int finshBack = 2131362210;

    public static final int fllow = 2131362217;

    public static final int flowLayout = 2131362219;

    public static final int follow = 2131362220;

    public static final int followRecycler = 2131362221;

    public static final int followTextview = 2131362222;

    public static final int fragmentContainer = 2131362224;

    public static final int fragmentVideo = 2131362225;

    public static final int frahment = 2131362227;

    public static final int framentM = 2131362228;

    public static final int free = 2131362229;

    public static final int freeChe = 2131362230;

    public static final int futureRecycler = 2131362233;

    public static final int futureText = 2131362234;

    public static final int gotoActivity = 2131362239;

    public static final int gotoCooperation = 2131362240;

    public static final int gotoCourse = 2131362241;

    public static final int gotoDetails = 2131362242;

    public static final int gotoFans = 2131362243;

    public static final int gotoFavoritesActivity = 2131362244;

    public static final int gotoFollow = 2131362245;

    public static final int gotoKnow = 2131362246;

    public static final int gotoMain = 2131362247;

    public static final int gotoMyInstruction = 2131362248;

    public static final int gotoQA = 2131362249;

    public static final int gotoQaMy = 2131362250;

    public static final int gotoVideo = 2131362251;

    public static final int guidance = 2131362257;

    public static final int guidanceCompleted = 2131362258;

    public static final int guidanceNotCompleted = 2131362259;

    public static final int hallfameRecycler = 2131362261;

    public static final int head = 2131362263;

    public static final int headImage = 2131362264;

    public static final int headPortrait = 2131362265;

    public static final int headPortraitS = 2131362266;

    public static final int homeImager = 2131362271;

    public static final int homeState = 2131362272;

    public static final int homeText = 2131362273;

    public static final int hospital = 2131362275;

    public static final int hospitalEdit = 2131362276;

    public static final int hospitalText = 2131362277;

    public static final int htmltextview = 2131362279;

    public static final int icBack = 2131362280;

    public static final int imageBook = 2131362288;

    public static final int imageFin = 2131362289;

    public static final int imageFinsh = 2131362290;

    public static final int imageHospital = 2131362291;

    public static final int imager = 2131362297;

    public static final int imagerEdit = 2131362298;

    public static final int insdada = 2131362300;

    public static final int insert = 2131362301;

    public static final int instructionRecycler = 2131362302;

    public static final int introduce = 2131362303;

    public static final int introduction = 2131362304;

    public static final int iphoneEdit = 2131362307;

    public static final int isAgree = 2131362308;

    public static final int isNoDa = 2131362309;

    public static final int isPraise = 2131362310;

    public static final int isStop = 2131362311;

    public static final int isStopRelative = 2131362312;

    public static final int itemRecycler = 2131362319;

    public static final int jians = 2131362321;

    public static final int jiansd = 2131362322;

    public static final int knowleViewpager = 2131362326;

    public static final int knowledge = 2131362327;

    public static final int konwleMyRecycler = 2131362328;

    public static final int linear = 2131362342;

    public static final int linsda = 2131362343;

    public static final int loginButton = 2131362353;

    public static final int mCon = 2131362355;

    public static final int mDismiss = 2131362356;

    public static final int mDissmiss = 2131362357;

    public static final int mImageView = 2131362358;

    public static final int mName = 2131362359;

    public static final int mPrivacy = 2131362360;

    public static final int mTabLayout = 2131362361;

    public static final int mTitle = 2131362362;

    public static final int mVideoRecycler = 2131362363;

    public static final int mViewPager = 2131362364;

    public static final int mWeb = 2131362365;

    public static final int major = 2131362366;

    public static final int message = 2131362391;

    public static final int mobile = 2131362395;

    public static final int mobileNumber = 2131362396;

    public static final int mode = 2131362397;

    public static final int modek = 2131362398;

    public static final int modify = 2131362399;

    public static final int money = 2131362400;

    public static final int more = 2131362408;

    public static final int moreRecycler = 2131362409;

    public static final int moreVideo = 2131362410;

    public static final int myCode = 2131362436;

    public static final int myEditimgae = 2131362437;

    public static final int myImager = 2131362438;

    public static final int myMore = 2131362439;

    public static final int myRecycler = 2131362440;

    public static final int myText = 2131362441;

    public static final int myeditdit = 2131362442;

    public static final int name = 2131362443;

    public static final int nameEdit = 2131362444;

    public static final int nameText = 2131362445;

    public static final int nameTile = 2131362446;

    public static final int names = 2131362447;

    public static final int navigationButton = 2131362448;

    public static final int newsDynamic = 2131362455;

    public static final int newsImager = 2131362456;

    public static final int newsRecycler = 2131362457;

    public static final int newsText = 2131362458;

    public static final int next = 2131362459;

    public static final int nikeName = 2131362460;

    public static final int noData = 2131362461;

    public static final int noPayCover = 2131362462;

    public static final int num = 2131362469;

    public static final int number = 2131362470;

    public static final int numberText = 2131362471;

    public static final int nums = 2131362472;

    public static final int ok = 2131362474;

    public static final int okCheckBox = 2131362475;

    public static final int ons1 = 2131362478;

    public static final int ons11 = 2131362479;

    public static final int ons2 = 2131362480;

    public static final int ons22 = 2131362481;

    public static final int ons3 = 2131362482;

    public static final int ons33 = 2131362483;

    public static final int ons4 = 2131362484;

    public static final int ons44 = 2131362485;

    public static final int ons5 = 2131362486;

    public static final int ons55 = 2131362487;

    public static final int ons6 = 2131362488;

    public static final int ons66 = 2131362489;

    public static final int ons7 = 2131362490;

    public static final int ons77 = 2131362491;

    public static final int open = 2131362492;

    public static final int openCar = 2131362493;

    public static final int openEdit = 2131362494;

    public static final int openRelative = 2131362495;

    public static final int out = 2131362500;

    public static final int outLoding = 2131362501;

    public static final int passwordText = 2131362511;

    public static final int payButton = 2131362515;

    public static final int payCode = 2131362516;

    public static final int payFrame = 2131362517;

    public static final int payTime = 2131362518;

    public static final int payTitle = 2131362519;

    public static final int payTitleCurriculum = 2131362520;

    public static final int payTitleVideo = 2131362521;

    public static final int payToast = 2131362522;

    public static final int pertAdvice = 2131362525;

    public static final int pertAdviceImager = 2131362526;

    public static final int pertAdviceText = 2131362527;

    public static final int phoneText = 2131362528;

    public static final int photograph = 2131362529;

    public static final int pictureAdd = 2131362530;

    public static final int place = 2131362532;

    public static final int portrait = 2131362533;

    public static final int portraits = 2131362534;

    public static final int positiveLinear = 2131362536;

    public static final int positiveLinearCover = 2131362537;

    public static final int positiveProgress = 2131362538;

    public static final int positiveProgressCover = 2131362539;

    public static final int praiseSi = 2131362541;

    public static final int price = 2131362543;

    public static final int prot = 2131362547;

    public static final int province = 2131362548;

    public static final int provinceEdit = 2131362549;

    public static final int provinceText = 2131362550;

    public static final int purchase = 2131362551;

    public static final int purchaseRecycler = 2131362552;

    public static final int qaRecycler = 2131362553;

    public static final int qasizi = 2131362554;

    public static final int questions = 2131362555;

    public static final int questionsMy = 2131362556;

    public static final int questionsRecycler = 2131362557;

    public static final int recommend = 2131362560;

    public static final int recommendCurriculum = 2131362561;

    public static final int recommendQa = 2131362562;

    public static final int recommendRecycler = 2131362563;

    public static final int recommendVideo = 2131362564;

    public static final int recyclerData = 2131362566;

    public static final int redio1 = 2131362567;

    public static final int redio2 = 2131362568;

    public static final int reds = 2131362569;

    public static final int refreshLayout = 2131362570;

    public static final int refuse = 2131362571;

    public static final int release = 2131362572;

    public static final int releaseButton = 2131362573;

    public static final int releaseImager = 2131362574;

    public static final int replaceCover = 2131362575;

    public static final int replaceVideo = 2131362576;

    public static final int reply = 2131362577;

    public static final int replyRemo = 2131362578;

    public static final int search = 2131362602;

    public static final int searchImgar = 2131362603;

    public static final int searchVideo = 2131362604;

    public static final int seat = 2131362615;

    public static final int selectorHome = 2131362620;

    public static final int sendCode = 2131362621;

    public static final int sendMessage = 2131362622;

    public static final int setHead = 2131362623;

    public static final int setPhone = 2131362624;

    public static final int sets = 2131362625;

    public static final int settins = 2131362626;

    public static final int settledRecycler = 2131362627;

    public static final int shelf = 2131362628;

    public static final int situation = 2131362634;

    public static final int skip = 2131362635;

    public static final int solutionConnect = 2131362645;

    public static final int solutionImageView = 2131362646;

    public static final int solutionNike = 2131362647;

    public static final int sponsor = 2131362653;

    public static final int start = 2131362667;

    public static final int startTime = 2131362669;

    public static final int stopTime = 2131362679;

    public static final int sumaryEdit = 2131362684;

    public static final int summary = 2131362685;

    public static final int summaryContent = 2131362686;

    public static final int summaryImage = 2131362687;

    public static final int tab_title = 2131362691;

    public static final int tableView = 2131362692;

    public static final int tag = 2131362693;

    public static final int textBanner = 2131362713;

    public static final int textFree = 2131362715;

    public static final int textTimeStart = 2131362719;

    public static final int textTimeStop = 2131362720;

    public static final int textVideo = 2131362722;

    public static final int textfin = 2131362728;

    public static final int time = 2131362737;

    public static final int timeNews = 2131362738;

    public static final int timeText = 2131362739;

    public static final int timeTitle = 2131362740;

    public static final int title = 2131362742;

    public static final int titleClass = 2131362743;

    public static final int titleEdit = 2131362745;

    public static final int titleHome = 2131362746;

    public static final int titleMy = 2131362747;

    public static final int titlePhone = 2131362748;

    public static final int titleText = 2131362749;

    public static final int titleVideo = 2131362750;

    public static final int title_item = 2131362751;

    public static final int toastTitle = 2131362753;

    public static final int updataString = 2131362782;

    public static final int uploadFile = 2131362783;

    public static final int userHead = 2131362785;

    public static final int userName = 2131362786;

    public static final int userNikeName = 2131362787;

    public static final int userUpdataTime = 2131362788;

    public static final int video = 2131362789;

    public static final int videoName = 2131362790;

    public static final int videoNum = 2131362791;

    public static final int videoRecycler = 2131362792;

    public static final int videoTime = 2131362793;

    public static final int viese = 2131362795;

    public static final int view = 2131362796;

    public static final int view1 = 2131362797;

    public static final int viewOrder = 2131362798;

    public static final int viewpager = 2131362804;

    public static final int views = 2131362805;

    public static final int views1 = 2131362806;

    public static final int views3 = 2131362807;

    public static final int views4 = 2131362808;

    public static final int views5 = 2131362809;

    public static final int vip_level = 2131362810;

    public static final int viss = 2131362813;

    public static final int watch_num = 2131362815;

    public static final int xmlWeb = 2131362827;

    public static final int xxximg_ = 2131362828;

    public static final int yuan = 2131362830;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_acquaintance_more = 2131558428;

    public static final int activity_answer = 2131558429;

    public static final int activity_brief = 2131558430;

    public static final int activity_confirm_new_phone = 2131558431;

    public static final int activity_cooperation = 2131558432;

    public static final int activity_cooperation_details = 2131558433;

    public static final int activity_details_qafinal = 2131558434;

    public static final int activity_exercise = 2131558435;

    public static final int activity_exercise_data = 2131558436;

    public static final int activity_fans = 2131558437;

    public static final int activity_favorites = 2131558438;

    public static final int activity_follow = 2131558439;

    public static final int activity_guide = 2131558440;

    public static final int activity_hall_fame = 2131558441;

    public static final int activity_item = 2131558442;

    public static final int activity_item_home = 2131558443;

    public static final int activity_knowle_dge = 2131558444;

    public static final int activity_knowledg_details = 2131558445;

    public static final int activity_knowledge_details = 2131558446;

    public static final int activity_main = 2131558447;

    public static final int activity_more_my = 2131558448;

    public static final int activity_my_cooperation = 2131558449;

    public static final int activity_my_instruction = 2131558450;

    public static final int activity_my_knowledgectivity = 2131558451;

    public static final int activity_my_qaactivity = 2131558452;

    public static final int activity_my_video = 2131558453;

    public static final int activity_my_webview = 2131558454;

    public static final int activity_news = 2131558455;

    public static final int activity_other_follow = 2131558456;

    public static final int activity_others_fans = 2131558457;

    public static final int activity_payment_completed = 2131558458;

    public static final int activity_payment_options = 2131558459;

    public static final int activity_personal = 2131558460;

    public static final int activity_pointed_out = 2131558461;

    public static final int activity_post_video = 2131558462;

    public static final int activity_price = 2131558463;

    public static final int activity_publish_courses = 2131558464;

    public static final int activity_publish_file = 2131558465;

    public static final int activity_published_successfully = 2131558466;

    public static final int activity_qaactivity = 2131558467;

    public static final int activity_qadetails = 2131558468;

    public static final int activity_questions = 2131558469;

    public static final int activity_release_cooperation = 2131558470;

    public static final int activity_release_cooperation_two = 2131558471;

    public static final int activity_release_exercise = 2131558472;

    public static final int activity_release_instructions = 2131558473;

    public static final int activity_release_ok = 2131558474;

    public static final int activity_release_video = 2131558475;

    public static final int activity_searah = 2131558476;

    public static final int activity_set_phone = 2131558477;

    public static final int activity_set_up = 2131558478;

    public static final int activity_sign_in = 2131558479;

    public static final int activity_summary = 2131558480;

    public static final int activity_supplement = 2131558481;

    public static final int activity_supplement_ok = 2131558482;

    public static final int activity_video = 2131558483;

    public static final int activity_video_details = 2131558484;

    public static final int activitynodata = 2131558485;

    public static final int add_course = 2131558486;

    public static final int add_courseitem = 2131558487;

    public static final int advicenodata = 2131558488;

    public static final int answer_fragment_my = 2131558489;

    public static final int briefitem = 2131558490;

    public static final int briefitems = 2131558491;

    public static final int cooperation_item = 2131558492;

    public static final int cooperno = 2131558493;

    public static final int courseitem_class = 2131558494;

    public static final int curriculumitem = 2131558495;

    public static final int dameritem1 = 2131558497;

    public static final int dameritem2 = 2131558498;

    public static final int dameritem3 = 2131558499;

    public static final int dameritem4 = 2131558500;

    public static final int dialog_address = 2131558516;

    public static final int discuss_item_lv0 = 2131558517;

    public static final int discuss_more_item = 2131558518;

    public static final int dowin_pop = 2131558519;

    public static final int dyan_video_item = 2131558520;

    public static final int dyanactivity = 2131558521;

    public static final int dyanlist_adapter_item = 2131558522;

    public static final int dyanquaintance_file_item = 2131558523;

    public static final int dyanquaintance_item = 2131558524;

    public static final int edit_dialog = 2131558525;

    public static final int edit_dialogknowle = 2131558526;

    public static final int editing_pop = 2131558527;

    public static final int editingclass = 2131558528;

    public static final int fileitem = 2131558540;

    public static final int finsitem = 2131558541;

    public static final int followdia = 2131558542;

    public static final int foot_question = 2131558543;

    public static final int fragment_activity = 2131558544;

    public static final int fragment_child_curriculum = 2131558545;

    public static final int fragment_child_expert = 2131558546;

    public static final int fragment_child_qa = 2131558547;

    public static final int fragment_child_video = 2131558548;

    public static final int fragment_class_hour = 2131558549;

    public static final int fragment_curriculum = 2131558550;

    public static final int fragment_discuss = 2131558551;

    public static final int fragment_doctor = 2131558552;

    public static final int fragment_dynamicragment = 2131558553;

    public static final int fragment_follow = 2131558554;

    public static final int fragment_give_directionsragment = 2131558555;

    public static final int fragment_home = 2131558556;

    public static final int fragment_imager = 2131558557;

    public static final int fragment_introduction = 2131558558;

    public static final int fragment_knowle_my = 2131558559;

    public static final int fragment_my = 2131558560;

    public static final int fragment_my_answer = 2131558561;

    public static final int fragment_my_questions = 2131558562;

    public static final int fragment_new_acquaintance = 2131558563;

    public static final int fragment_news = 2131558564;

    public static final int fragment_no_advice = 2131558565;

    public static final int fragment_other_confusion = 2131558566;

    public static final int fragment_others_brief = 2131558567;

    public static final int fragment_others_curriculum = 2131558568;

    public static final int fragment_others_video = 2131558569;

    public static final int fragment_pointed_out = 2131558570;

    public static final int fragment_recommended_search = 2131558571;

    public static final int fragment_search_content = 2131558572;

    public static final int fragment_square = 2131558573;

    public static final int fragment_surgical = 2131558574;

    public static final int fragment_video = 2131558575;

    public static final int gotomain = 2131558576;

    public static final int homevideitem = 2131558577;

    public static final int homexmltitle = 2131558578;

    public static final int imageritem = 2131558579;

    public static final int item_imagess = 2131558581;

    public static final int knowlenodata = 2131558582;

    public static final int knowlenodatachild = 2131558583;

    public static final int list_adapter_item = 2131558585;

    public static final int list_adapter_items = 2131558586;

    public static final int listdatafooter = 2131558587;

    public static final int loading_dilaog = 2131558588;

    public static final int nes_item = 2131558632;

    public static final int newacquaintance_file_item = 2131558633;

    public static final int newacquaintance_file_notitle = 2131558634;

    public static final int newacquaintance_item = 2131558635;

    public static final int newacquaintance_pay_item = 2131558636;

    public static final int news_no = 2131558637;

    public static final int noadvice_item = 2131558638;

    public static final int noqadata = 2131558639;

    public static final int noqadatachild = 2131558640;

    public static final int pay_my_newacquaintance_item = 2131558656;

    public static final int pay_newacquaintance_file_item = 2131558657;

    public static final int pay_newacquaintance_item = 2131558658;

    public static final int pay_pointed_item = 2131558659;

    public static final int pointed_item = 2131558662;

    public static final int popwin = 2131558663;

    public static final int postitem = 2131558664;

    public static final int privacy_xml = 2131558665;

    public static final int qa_details_list_adapter_items = 2131558666;

    public static final int qa_list_adapter_item = 2131558667;

    public static final int qa_list_adapter_items = 2131558668;

    public static final int qadetails_list_adapter_item = 2131558669;

    public static final int question_item = 2131558670;

    public static final int question_my_fragment = 2131558671;

    public static final int release_compre_item = 2131558673;

    public static final int release_item = 2131558674;

    public static final int sactivitynodata = 2131558675;

    public static final int sbriefitems = 2131558676;

    public static final int sear_itemmyqa = 2131558677;

    public static final int search_curriculum = 2131558678;

    public static final int search_video = 2131558679;

    public static final int searchqa = 2131558680;

    public static final int searchuser = 2131558681;

    public static final int setteditem = 2131558685;

    public static final int tab_item = 2131558689;

    public static final int tab_itemmyqa = 2131558690;

    public static final int videitem = 2131558712;

    public static final int videodata = 2131558721;

    public static final int videodatatsd = 2131558722;

    public static final int view_supertoast_layout = 2131558723;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int activityimager = 2131689472;

    public static final int activitynodata = 2131689473;

    public static final int advicnodata = 2131689474;

    public static final int cooperationno = 2131689475;

    public static final int directionsimager = 2131689476;

    public static final int dynamicno = 2131689477;

    public static final int epertadvice = 2131689478;

    public static final int gotomain = 2131689479;

    public static final int home1 = 2131689480;

    public static final int home2 = 2131689481;

    public static final int ic_launcher = 2131689482;

    public static final int ic_launcher_foreground = 2131689483;

    public static final int ic_launcher_round = 2131689484;

    public static final int ic_nohome = 2131689485;

    public static final int knowledgeimage = 2131689486;

    public static final int knownidata = 2131689487;

    public static final int my = 2131689488;

    public static final int news = 2131689489;

    public static final int newsyes = 2131689490;

    public static final int noqa = 2131689491;

    public static final int payment_failure = 2131689492;

    public static final int qaimager = 2131689493;

    public static final int sdefault = 2131689494;

    public static final int videonodata = 2131689495;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131820572;

    public static final int epertAdvice = 2131820599;

    public static final int hello_blank_fragment = 2131820657;

    public static final int home = 2131820659;

    public static final int me = 2131820687;

    public static final int news = 2131820723;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131886091;

    public static final int MyActivity = 2131886358;

    public static final int MyActivityStyle = 2131886359;

    public static final int MyDialogAnimation = 2131886360;

    public static final int NoteDialogStyle = 2131886361;

    public static final int NoteDialogStyleEdit = 2131886362;

    public static final int NoteDialogStyleEditFalse = 2131886363;

    public static final int SplashTheme = 2131886417;

    public static final int Theme_GeneralForeigners = 2131886546;

    public static final int ToastAnimation = 2131886645;

    public static final int dialogstyle = 2131886853;

    public static final int loading = 2131886854;

    public static final int main_radiobutton = 2131886855;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BannerIndicator = {
      0x7F040000, 0x7F040001, 0x7F040002, 0x7F040003, 0x7F040004, 0x7F040005, 0x7F040091, 0x7F04010E,
      0x7F0402C3
    };

    public static final int BannerIndicator_AutoScrollViewPager_change_anmin = 0;

    public static final int BannerIndicator_AutoScrollViewPager_change_duration = 1;

    public static final int BannerIndicator_BannerIndicator_gap = 2;

    public static final int BannerIndicator_BannerIndicator_slider_align = 3;

    public static final int BannerIndicator_BannerIndicator_slider_height = 4;

    public static final int BannerIndicator_BannerIndicator_slider_width = 5;

    public static final int BannerIndicator_change_speech = 6;

    public static final int BannerIndicator_current_color = 7;

    public static final int BannerIndicator_pasted_color = 8;

    public static final int[] CircularProgressView = {
      0x7F040046, 0x7F040047, 0x7F0402E0, 0x7F0402E1, 0x7F0402E2, 0x7F0402E3, 0x7F0402E4
    };

    public static final int CircularProgressView_backColor = 0;

    public static final int CircularProgressView_backWidth = 1;

    public static final int CircularProgressView_progColor = 2;

    public static final int CircularProgressView_progFirstColor = 3;

    public static final int CircularProgressView_progStartColor = 4;

    public static final int CircularProgressView_progWidth = 5;

    public static final int CircularProgressView_progress = 6;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 2132017152;

    public static final int network_security = 2132017153;
  }
}
