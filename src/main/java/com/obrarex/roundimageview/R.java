package com.obrarex.roundimageview;

public final class R {

    public static final class id {
        public static final int all = 0x7f0a0066;
        public static final int border = 0x7f0a008c;
        public static final int circle = 0x7f0a00eb;
        public static final int label = 0x7f0a0327;
        public static final int labelBackground = 0x7f0a0328;
        public static final int leftBottom = 0x7f0a0337;
        public static final int leftTop = 0x7f0a0339;
        public static final int none = 0x7f0a0416;
        public static final int normal = 0x7f0a0417;
        public static final int rightBottom = 0x7f0a048b;
        public static final int rightTop = 0x7f0a048d;
        public static final int round_rect = 0x7f0a04ce;

        private id() {
        }
    }
    private R() {
    } 

    public static final class attr {
        public static final int borderColor = 0x7f040063;
        public static final int borderWidth = 0x7f040064;
        public static final int displayBorder = 0x7f04012c;
        public static final int displayLabel = 0x7f04012d;
        public static final int displayType = 0x7f04012f;
        public static final int gradientContent = 0x7f0401af;
        public static final int labelBackground = 0x7f04020a;
        public static final int labelGravity = 0x7f04020c;
        public static final int labelWidth = 0x7f04020f;
        public static final int startMargin = 0x7f0403d1;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int RoundImageView_android_bottomLeftRadius = 0x0000000c;
        public static final int RoundImageView_android_bottomRightRadius = 0x0000000d;
        public static final int RoundImageView_android_centerColor = 0x0000000e;
        public static final int RoundImageView_android_endColor = 0x00000007;
        public static final int RoundImageView_android_orientation = 0x00000004;
        public static final int RoundImageView_android_radius = 0x00000009;
        public static final int RoundImageView_android_startColor = 0x00000006;
        public static final int RoundImageView_android_text = 0x00000005;
        public static final int RoundImageView_android_textColor = 0x00000003;
        public static final int RoundImageView_android_textSize = 0x00000000;
        public static final int RoundImageView_android_textStyle = 0x00000002;
        public static final int RoundImageView_android_topLeftRadius = 0x0000000a;
        public static final int RoundImageView_android_topRightRadius = 0x0000000b;
        public static final int RoundImageView_android_type = 0x00000008;
        public static final int RoundImageView_android_typeface = 0x00000001;
        public static final int RoundImageView_borderColor = 0x0000000f;
        public static final int RoundImageView_borderWidth = 0x00000010;
        public static final int RoundImageView_cover_color = 0x00000011;
        public static final int RoundImageView_displayBorder = 0x00000012;
        public static final int RoundImageView_displayLabel = 0x00000013;
        public static final int RoundImageView_displayType = 0x00000014;
        public static final int RoundImageView_gradientContent = 0x00000015;
        public static final int RoundImageView_labelBackground = 0x00000016;
        public static final int RoundImageView_labelGravity = 0x00000017;
        public static final int RoundImageView_labelWidth = 0x00000018;
        public static final int RoundImageView_radius = 0x00000019;
        public static final int RoundImageView_shape = 0x0000001a;
        public static final int RoundImageView_startMargin = 0x0000001b;
        public static final int[] RoundImageView = {
            0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x010100c4, 0x0101014f, 0x0101019d, 0x0101019e,
            0x010101a1, 0x010101a8, 0x010101a9, 0x010101aa,
            0x010101ab, 0x010101ac, 0x0101020b, 0x7f040063,
            0x7f040064, 0x7f04010b, 0x7f04012c, 0x7f04012d,
            0x7f04012f, 0x7f0401af, 0x7f04020a, 0x7f04020c,
            0x7f04020f, 0x7f0402fe, 0x7f040341, 0x7f0403d1
        };

        private styleable() {
        }
    }

}
