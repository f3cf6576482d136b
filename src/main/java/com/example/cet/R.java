package com.example.cet;

public final class R {

    public static final class layout {
        public static final int about = 2130903040;
        public static final int activity_main = 2130903041;
        public static final int all = 2130903042;
        public static final int all6 = 2130903043;
        public static final int collect = 2130903044;
        public static final int comprehensive = 2130903045;
        public static final int comprehensive6 = 2130903046;
        public static final int lesson = 2130903047;
        public static final int lesson6 = 2130903048;
        public static final int list_items = 2130903049;
        public static final int list_items6 = 2130903050;
        public static final int logo = 2130903051;
        public static final int main = 2130903052;
        public static final int main6 = 2130903053;
        public static final int read = 2130903054;
        public static final int read6 = 2130903055;
    }

    public static final class menu {
        public static final int activity_main = 2131296256;
    }

    public static final class dimen {
        public static final int padding_large = 2131099650;
        public static final int padding_medium = 2131099649;
        public static final int padding_small = 2131099648;
    }

    public static final class string {
        public static final int about1 = 2131165188;
        public static final int about2 = 2131165189;
        public static final int about3 = 2131165190;
        public static final int app_name = 2131165184;
        public static final int hello_world = 2131165185;
        public static final int menu_settings = 2131165186;
        public static final int title_activity_main = 2131165187;
    }

    public static final class style {
        public static final int AppTheme = 2131230720;
        public static final int horizontal_layout = 2131230722;
        public static final int vertical_layout = 2131230721;
    }

    public static final class drawable {
        public static final int back = 2130837504;
        public static final int background = 2130837505;
        public static final int button = 2130837506;
        public static final int button_ = 2130837507;
        public static final int cet4 = 2130837508;
        public static final int cet6 = 2130837509;
        public static final int domo_toolbar_bg = 2130837510;
        public static final int filemanagermenubg_w = 2130837511;
        public static final int ic_action_search = 2130837512;
        public static final int ic_launcher = 2130837513;
        public static final int ic_launcher1 = 2130837514;
        public static final int logo = 2130837515;
        public static final int num_bg = 2130837516;
        public static final int scanframeline = 2130837517;
    }

    public static final class array {
        public static final int composition = 2130968586;
        public static final int lesson_fill = 2130968579;
        public static final int lesson_longconversion = 2130968577;
        public static final int lesson_sentence = 2130968580;
        public static final int lesson_shortartcle = 2130968578;
        public static final int lesson_shortconversion = 2130968576;
        public static final int protype = 2130968583;
        public static final int read6_fill = 2130968587;
        public static final int read_careful = 2130968584;
        public static final int read_fill = 2130968582;
        public static final int read_rapid = 2130968581;
        public static final int translate = 2130968585;
    }

    public static final class color {
        public static final int grey = 2131034116;
        public static final int head_bg = 2131034114;
        public static final int red = 2131034112;
        public static final int title = 2131034113;
        public static final int touming = 2131034115;
    }

    public static final class attr {
    }

    public static final class id {
        public static final int Bt_all = 2131361811;
        public static final int Bt_all6 = 2131361827;
        public static final int Bt_all_back = 2131361797;
        public static final int Bt_all_back6 = 2131361813;
        public static final int Bt_collectbox = 2131361807;
        public static final int Bt_collectbox6 = 2131361823;
        public static final int Bt_composition_back = 2131361831;
        public static final int Bt_composition_back6 = 2131361841;
        public static final int Bt_comprehensive = 2131361810;
        public static final int Bt_comprehensive6 = 2131361826;
        public static final int Bt_lesson = 2131361808;
        public static final int Bt_lesson6 = 2131361824;
        public static final int Bt_lesson_back = 2131361851;
        public static final int Bt_lesson_back6 = 2131361864;
        public static final int Bt_read = 2131361809;
        public static final int Bt_read6 = 2131361825;
        public static final int Bt_read_back = 2131361900;
        public static final int Bt_read_back6 = 2131361909;
        public static final int Bt_save = 2131361806;
        public static final int Bt_save6 = 2131361822;
        public static final int Dc_time = 2131361804;
        public static final int Dc_time6 = 2131361820;
        public static final int Et_composition_all = 2131361839;
        public static final int Et_composition_all6 = 2131361849;
        public static final int Et_comprehensive_all = 2131361838;
        public static final int Et_comprehensive_all6 = 2131361848;
        public static final int Et_comprehensive_composition = 2131361837;
        public static final int Et_comprehensive_composition6 = 2131361847;
        public static final int Et_comprehensive_protype = 2131361833;
        public static final int Et_comprehensive_protype6 = 2131361843;
        public static final int Et_comprehensive_translate = 2131361835;
        public static final int Et_comprehensive_translate6 = 2131361845;
        public static final int Et_lesson_all = 2131361862;
        public static final int Et_lesson_all6 = 2131361875;
        public static final int Et_lesson_fill = 2131361859;
        public static final int Et_lesson_fill6 = 2131361872;
        public static final int Et_lesson_longconversion = 2131361855;
        public static final int Et_lesson_longconversion6 = 2131361868;
        public static final int Et_lesson_sentence = 2131361861;
        public static final int Et_lesson_sentence6 = 2131361874;
        public static final int Et_lesson_shortartcle = 2131361857;
        public static final int Et_lesson_shortartcle6 = 2131361870;
        public static final int Et_lesson_shortconversion = 2131361853;
        public static final int Et_lesson_shortconversion6 = 2131361866;
        public static final int Et_read_all = 2131361907;
        public static final int Et_read_all6 = 2131361916;
        public static final int Et_read_careful = 2131361906;
        public static final int Et_read_careful6 = 2131361915;
        public static final int Et_read_fill = 2131361904;
        public static final int Et_read_fill6 = 2131361913;
        public static final int Et_read_rapid = 2131361902;
        public static final int Et_read_rapid6 = 2131361911;
        public static final int Et_remark = 2131361805;
        public static final int Et_remark6 = 2131361821;
        public static final int HorizontalScrollView01 = 2131361828;
        public static final int Iv_cet4 = 2131361794;
        public static final int Iv_cet6 = 2131361795;
        public static final int LinearLayout1 = 2131361793;
        public static final int ListView01 = 2131361829;
        public static final int RelativeLayout1 = 2131361792;
        public static final int Sn_comprehensive_composition = 2131361836;
        public static final int Sn_comprehensive_composition6 = 2131361846;
        public static final int Sn_comprehensive_protype = 2131361832;
        public static final int Sn_comprehensive_protype6 = 2131361842;
        public static final int Sn_comprehensive_translate = 2131361834;
        public static final int Sn_comprehensive_translate6 = 2131361844;
        public static final int Sn_lesson_fill = 2131361858;
        public static final int Sn_lesson_fill6 = 2131361871;
        public static final int Sn_lesson_longconversion = 2131361854;
        public static final int Sn_lesson_longconversion6 = 2131361867;
        public static final int Sn_lesson_sentence = 2131361860;
        public static final int Sn_lesson_sentence6 = 2131361873;
        public static final int Sn_lesson_shortartcle = 2131361856;
        public static final int Sn_lesson_shortartcle6 = 2131361869;
        public static final int Sn_lesson_shortconversion = 2131361852;
        public static final int Sn_lesson_shortconversion6 = 2131361865;
        public static final int Sn_read_careful = 2131361905;
        public static final int Sn_read_careful6 = 2131361914;
        public static final int Sn_read_fill = 2131361903;
        public static final int Sn_read_fill6 = 2131361912;
        public static final int Sn_read_rapid = 2131361901;
        public static final int Sn_read_rapid6 = 2131361910;
        public static final int Tv_Bt_title = 2131361893;
        public static final int Tv_all = 2131361802;
        public static final int Tv_all6 = 2131361818;
        public static final int Tv_all_composition = 2131361801;
        public static final int Tv_all_composition6 = 2131361817;
        public static final int Tv_all_comprehensive = 2131361800;
        public static final int Tv_all_comprehensive6 = 2131361816;
        public static final int Tv_all_lesson = 2131361798;
        public static final int Tv_all_lesson6 = 2131361814;
        public static final int Tv_all_read = 2131361799;
        public static final int Tv_all_read6 = 2131361815;
        public static final int Tv_date = 2131361803;
        public static final int Tv_date6 = 2131361819;
        public static final int adcontainer = 2131361796;
        public static final int adcontainer6 = 2131361812;
        public static final int adcontainer_composition = 2131361830;
        public static final int adcontainer_composition6 = 2131361840;
        public static final int adcontainer_lesson = 2131361850;
        public static final int adcontainer_lesson6 = 2131361863;
        public static final int adcontainer_read = 2131361899;
        public static final int adcontainer_read6 = 2131361908;
        public static final int button = 2131361894;
        public static final int button4 = 2131361898;
        public static final int button6 = 2131361895;
        public static final int layout = 2131361896;
        public static final int listview = 2131361897;
        public static final int logo = 2131361892;
        public static final int menu_about = 2131361919;
        public static final int menu_collect = 2131361918;
        public static final int menu_exit = 2131361920;
        public static final int menu_home = 2131361917;
        public static final int text1 = 2131361876;
        public static final int text1_6 = 2131361884;
        public static final int text2 = 2131361877;
        public static final int text2_6 = 2131361885;
        public static final int text3 = 2131361878;
        public static final int text3_6 = 2131361886;
        public static final int text4 = 2131361879;
        public static final int text4_6 = 2131361887;
        public static final int text5 = 2131361880;
        public static final int text5_6 = 2131361888;
        public static final int text6 = 2131361881;
        public static final int text6_6 = 2131361889;
        public static final int text7 = 2131361882;
        public static final int text7_6 = 2131361890;
        public static final int text8 = 2131361883;
        public static final int text8_6 = 2131361891;
    }
}
