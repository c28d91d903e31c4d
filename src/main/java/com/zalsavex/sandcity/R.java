package com.zalsavex.sandcity;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int alipay_logo=0x7f020000;
        public static final int app_banner=0x7f020001;
        public static final int msp_icon=0x7f020002;
    }
    public static final class id {
        public static final int authV2=0x7f080001;
        public static final int payV2=0x7f080000;
        public static final int fragment=0x7f080003;
        public static final int h5pay=0x7f080002;
    }
    public static final class layout {
        public static final int pay_external=0x7f040000;
        public static final int pay_main=0x7f040001;
    }
    public static final class mipmap {
        public static final int app_icon=0x7f030000;
        public static final int app_icon_round=0x7f030001;
    }
    public static final class string {
        public static final int pay_cross_border=0x7f06000c;
        public static final int pay_failed=0x7f06000d;
        public static final int pay_result=0x7f06000e;
        public static final int pay_success=0x7f06000f;
        public static final int pay_with_alipay=0x7f060010;
        public static final int pay_with_alipay_hk=0x7f060011;
        public static final int payment_inst_cn=0x7f060012;
        public static final int payment_inst_hk=0x7f060013;
        public static final int web_to_native=0x7f060014;
        public static final int app_name=0x7f060015;
        public static final int game_view_content_description=0x7f060016;
        public static final int alipay_sdk_version_is=0x7f060000;
        public static final int auth_failed=0x7f060001;
        public static final int auth_success=0x7f060002;
        public static final int auth_with_alipay=0x7f060003;
        public static final int check_sdk_version=0x7f060004;
        public static final int confirm=0x7f060005;
        public static final int error=0x7f060006;
        public static final int error_auth_missing_partner_appid_rsa_private_target_id=0x7f060007;
        public static final int error_missing_appid_rsa_private=0x7f060008;
        public static final int error_missing_global_partner_seller_rsa_private=0x7f060009;
        public static final int error_missing_h5_pay_url=0x7f06000a;
        public static final int error_missing_hk_partner_seller_rsa_private=0x7f06000b;
    }
    public static final class style {
        public static final int BaseUnityTheme=0x7f070001;
        public static final int UnityThemeSelector=0x7f070000;
        public static final int UnityThemeSelector_Translucent=0x7f070002;
    }
    public static final class xml {
        public static final int network_security_config=0x7f050000;
    }
}
