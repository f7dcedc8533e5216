package app.resources;
import androidx.annotation.DrawableRes;

/**
 * Every constant here is a compile-time int constant, so javac copies its value into each class
 * that reads it. If a value changes, every dependent class must be recompiled, or it keeps the old
 * number. Because they are constants, the values can also be used as switch case labels.
 */
public final class ResourceIds {

    /**
     * Values follow one arithmetic layout: a bare letter sits at a base from 701 to 752, and a
     * digit suffix k adds 52 * (k + 1). For example, drawableLowerA is 701, drawableLowerA0 is 701
     * + 52 = 753, and drawableLowerA9 is 701 + 52 * 10 = 1221. Because a letter's offset is always
     * below 52 and each suffix steps by a full 52, no two shown names share a value. A new entry
     * must keep to this layout, or it may land on a number already in use.
     */
    public static final class Drawable2 {
        /**
         * The annotation lets Android lint flag code that passes one of these ints where another
         * resource type is expected, or passes a plain int where a drawable id is expected.
         * Removing it from a field removes that check for every use of the field.
         */
        @DrawableRes
        public static final int drawableUpperF2 = 888;
        @DrawableRes
        public static final int drawableUpperF3 = 940;
        @DrawableRes
        public static final int drawableUpperF4 = 992;
        @DrawableRes
        public static final int drawableUpperF5 = 1044;
        @DrawableRes
        public static final int drawableUpperF6 = 1096;
        @DrawableRes
        public static final int drawableUpperF7 = 1148;
        @DrawableRes
        public static final int drawableUpperF8 = 1200;
        /**
         * The upper-case letters sit 26 above the lower-case ones in each 52-wide row.
         * drawableUpperG is 733 = 707 + 26, the value of drawableLowerG plus 26, and
         * drawableUpperG8 is 733 + 52 * 9 = 1201.
         */
        @DrawableRes
        public static final int drawableUpperG = 733;
        @DrawableRes
        public static final int drawableUpperG0 = 785;
        @DrawableRes
        public static final int drawableUpperG1 = 837;
        @DrawableRes
        public static final int drawableUpperG2 = 889;
        @DrawableRes
        public static final int drawableUpperG3 = 941;
        @DrawableRes
        public static final int drawableUpperG4 = 993;
        @DrawableRes
        public static final int drawableUpperG5 = 1045;
        @DrawableRes
        public static final int drawableUpperG6 = 1097;
        @DrawableRes
        public static final int drawableUpperG7 = 1149;
        @DrawableRes
        public static final int drawableUpperG8 = 1201;
        @DrawableRes
        public static final int drawableUpperH = 734;
        @DrawableRes
        public static final int drawableUpperH0 = 786;
        @DrawableRes
        public static final int drawableUpperH1 = 838;
        @DrawableRes
        public static final int drawableUpperH2 = 890;
        @DrawableRes
        public static final int drawableUpperH3 = 942;
        @DrawableRes
        public static final int drawableUpperH4 = 994;
        @DrawableRes
        public static final int drawableUpperH5 = 1046;
        @DrawableRes
        public static final int drawableUpperH6 = 1098;
        @DrawableRes
        public static final int drawableUpperH7 = 1150;
        @DrawableRes
        public static final int drawableUpperH8 = 1202;
        @DrawableRes
        public static final int drawableUpperI = 735;
        @DrawableRes
        public static final int drawableUpperI0 = 787;
        @DrawableRes
        public static final int drawableUpperI1 = 839;
        @DrawableRes
        public static final int drawableUpperI2 = 891;
        @DrawableRes
        public static final int drawableUpperI3 = 943;
        @DrawableRes
        public static final int drawableUpperI4 = 995;
        @DrawableRes
        public static final int drawableUpperI5 = 1047;
        @DrawableRes
        public static final int drawableUpperI6 = 1099;
        @DrawableRes
        public static final int drawableUpperI7 = 1151;
        @DrawableRes
        public static final int drawableUpperI8 = 1203;
        @DrawableRes
        public static final int drawableUpperJ = 736;
        @DrawableRes
        public static final int drawableUpperJ0 = 788;
        @DrawableRes
        public static final int drawableUpperJ1 = 840;
        @DrawableRes
        public static final int drawableUpperJ2 = 892;
        @DrawableRes
        public static final int drawableUpperJ3 = 944;
        @DrawableRes
        public static final int drawableUpperJ4 = 996;
        @DrawableRes
        public static final int drawableUpperJ5 = 1048;
        @DrawableRes
        public static final int drawableUpperJ6 = 1100;
        @DrawableRes
        public static final int drawableUpperJ7 = 1152;
        @DrawableRes
        public static final int drawableUpperJ8 = 1204;
        @DrawableRes
        public static final int drawableUpperK = 737;
        @DrawableRes
        public static final int drawableUpperK0 = 789;
        @DrawableRes
        public static final int drawableUpperK1 = 841;
        @DrawableRes
        public static final int drawableUpperK2 = 893;
        @DrawableRes
        public static final int drawableUpperK3 = 945;
        @DrawableRes
        public static final int drawableUpperK4 = 997;
        @DrawableRes
        public static final int drawableUpperK5 = 1049;
        @DrawableRes
        public static final int drawableUpperK6 = 1101;
        @DrawableRes
        public static final int drawableUpperK7 = 1153;
        @DrawableRes
        public static final int drawableUpperK8 = 1205;
        @DrawableRes
        public static final int drawableUpperL = 738;
        @DrawableRes
        public static final int drawableUpperL0 = 790;
        @DrawableRes
        public static final int drawableUpperL1 = 842;
        @DrawableRes
        public static final int drawableUpperL2 = 894;
        @DrawableRes
        public static final int drawableUpperL3 = 946;
        @DrawableRes
        public static final int drawableUpperL4 = 998;
        @DrawableRes
        public static final int drawableUpperL5 = 1050;
        @DrawableRes
        public static final int drawableUpperL6 = 1102;
        @DrawableRes
        public static final int drawableUpperL7 = 1154;
        @DrawableRes
        public static final int drawableUpperL8 = 1206;
        @DrawableRes
        public static final int drawableUpperM = 739;
        @DrawableRes
        public static final int drawableUpperM0 = 791;
        @DrawableRes
        public static final int drawableUpperM1 = 843;
        @DrawableRes
        public static final int drawableUpperM2 = 895;
        @DrawableRes
        public static final int drawableUpperM3 = 947;
        @DrawableRes
        public static final int drawableUpperM4 = 999;
        @DrawableRes
        public static final int drawableUpperM5 = 1051;
        @DrawableRes
        public static final int drawableUpperM6 = 1103;
        @DrawableRes
        public static final int drawableUpperM7 = 1155;
        @DrawableRes
        public static final int drawableUpperM8 = 1207;
        @DrawableRes
        public static final int drawableUpperN = 740;
        @DrawableRes
        public static final int drawableUpperN0 = 792;
        @DrawableRes
        public static final int drawableUpperN1 = 844;
        @DrawableRes
        public static final int drawableUpperN2 = 896;
        @DrawableRes
        public static final int drawableUpperN3 = 948;
        /**
         * drawableUpperN4 is exactly 1000, which is 740 + 52 * 5. The round number comes only from
         * the stride and carries no separate meaning.
         */
        @DrawableRes
        public static final int drawableUpperN4 = 1000;
        @DrawableRes
        public static final int drawableUpperN5 = 1052;
        @DrawableRes
        public static final int drawableUpperN6 = 1104;
        @DrawableRes
        public static final int drawableUpperN7 = 1156;
        @DrawableRes
        public static final int drawableUpperN8 = 1208;
        @DrawableRes
        public static final int drawableUpperO = 741;
        @DrawableRes
        public static final int drawableUpperO0 = 793;
        @DrawableRes
        public static final int drawableUpperO1 = 845;
        @DrawableRes
        public static final int drawableUpperO2 = 897;
        @DrawableRes
        public static final int drawableUpperO3 = 949;
        @DrawableRes
        public static final int drawableUpperO4 = 1001;
        @DrawableRes
        public static final int drawableUpperO5 = 1053;
        @DrawableRes
        public static final int drawableUpperO6 = 1105;
        @DrawableRes
        public static final int drawableUpperO7 = 1157;
        @DrawableRes
        public static final int drawableUpperO8 = 1209;
        @DrawableRes
        public static final int drawableUpperP = 742;
        @DrawableRes
        public static final int drawableUpperP0 = 794;
        @DrawableRes
        public static final int drawableUpperP1 = 846;
        @DrawableRes
        public static final int drawableUpperP2 = 898;
        @DrawableRes
        public static final int drawableUpperP3 = 950;
        @DrawableRes
        public static final int drawableUpperP4 = 1002;
        @DrawableRes
        public static final int drawableUpperP5 = 1054;
        @DrawableRes
        public static final int drawableUpperP6 = 1106;
        @DrawableRes
        public static final int drawableUpperP7 = 1158;
        @DrawableRes
        public static final int drawableUpperP8 = 1210;
        @DrawableRes
        public static final int drawableUpperQ = 743;
        @DrawableRes
        public static final int drawableUpperQ0 = 795;
        @DrawableRes
        public static final int drawableUpperQ1 = 847;
        @DrawableRes
        public static final int drawableUpperQ2 = 899;
        @DrawableRes
        public static final int drawableUpperQ3 = 951;
        @DrawableRes
        public static final int drawableUpperQ4 = 1003;
        @DrawableRes
        public static final int drawableUpperQ5 = 1055;
        @DrawableRes
        public static final int drawableUpperQ6 = 1107;
        @DrawableRes
        public static final int drawableUpperQ7 = 1159;
        @DrawableRes
        public static final int drawableUpperQ8 = 1211;
        @DrawableRes
        public static final int drawableUpperR = 744;
        @DrawableRes
        public static final int drawableUpperR0 = 796;
        @DrawableRes
        public static final int drawableUpperR1 = 848;
        @DrawableRes
        public static final int drawableUpperR2 = 900;
        @DrawableRes
        public static final int drawableUpperR3 = 952;
        @DrawableRes
        public static final int drawableUpperR4 = 1004;
        @DrawableRes
        public static final int drawableUpperR5 = 1056;
        @DrawableRes
        public static final int drawableUpperR6 = 1108;
        @DrawableRes
        public static final int drawableUpperR7 = 1160;
        @DrawableRes
        public static final int drawableUpperR8 = 1212;
        @DrawableRes
        public static final int drawableUpperS = 745;
        @DrawableRes
        public static final int drawableUpperS0 = 797;
        @DrawableRes
        public static final int drawableUpperS1 = 849;
        @DrawableRes
        public static final int drawableUpperS2 = 901;
        @DrawableRes
        public static final int drawableUpperS3 = 953;
        @DrawableRes
        public static final int drawableUpperS4 = 1005;
        @DrawableRes
        public static final int drawableUpperS5 = 1057;
        @DrawableRes
        public static final int drawableUpperS6 = 1109;
        @DrawableRes
        public static final int drawableUpperS7 = 1161;
        @DrawableRes
        public static final int drawableUpperS8 = 1213;
        @DrawableRes
        public static final int drawableUpperT = 746;
        @DrawableRes
        public static final int drawableUpperT0 = 798;
        @DrawableRes
        public static final int drawableUpperT1 = 850;
        @DrawableRes
        public static final int drawableUpperT2 = 902;
        @DrawableRes
        public static final int drawableUpperT3 = 954;
        @DrawableRes
        public static final int drawableUpperT4 = 1006;
        @DrawableRes
        public static final int drawableUpperT5 = 1058;
        @DrawableRes
        public static final int drawableUpperT6 = 1110;
        @DrawableRes
        public static final int drawableUpperT7 = 1162;
        @DrawableRes
        public static final int drawableUpperT8 = 1214;
        @DrawableRes
        public static final int drawableUpperU = 747;
        @DrawableRes
        public static final int drawableUpperU0 = 799;
        @DrawableRes
        public static final int drawableUpperU1 = 851;
        @DrawableRes
        public static final int drawableUpperU2 = 903;
        @DrawableRes
        public static final int drawableUpperU3 = 955;
        @DrawableRes
        public static final int drawableUpperU4 = 1007;
        @DrawableRes
        public static final int drawableUpperU5 = 1059;
        @DrawableRes
        public static final int drawableUpperU6 = 1111;
        @DrawableRes
        public static final int drawableUpperU7 = 1163;
        @DrawableRes
        public static final int drawableUpperU8 = 1215;
        @DrawableRes
        public static final int drawableUpperV = 748;
        @DrawableRes
        public static final int drawableUpperV0 = 800;
        @DrawableRes
        public static final int drawableUpperV1 = 852;
        @DrawableRes
        public static final int drawableUpperV2 = 904;
        @DrawableRes
        public static final int drawableUpperV3 = 956;
        @DrawableRes
        public static final int drawableUpperV4 = 1008;
        @DrawableRes
        public static final int drawableUpperV5 = 1060;
        @DrawableRes
        public static final int drawableUpperV6 = 1112;
        @DrawableRes
        public static final int drawableUpperV7 = 1164;
        @DrawableRes
        public static final int drawableUpperV8 = 1216;
        @DrawableRes
        public static final int drawableUpperW = 749;
        @DrawableRes
        public static final int drawableUpperW0 = 801;
        @DrawableRes
        public static final int drawableUpperW1 = 853;
        @DrawableRes
        public static final int drawableUpperW2 = 905;
        @DrawableRes
        public static final int drawableUpperW3 = 957;
        @DrawableRes
        public static final int drawableUpperW4 = 1009;
        @DrawableRes
        public static final int drawableUpperW5 = 1061;
        @DrawableRes
        public static final int drawableUpperW6 = 1113;
        @DrawableRes
        public static final int drawableUpperW7 = 1165;
        @DrawableRes
        public static final int drawableUpperW8 = 1217;
        @DrawableRes
        public static final int drawableUpperX = 750;
        @DrawableRes
        public static final int drawableUpperX0 = 802;
        @DrawableRes
        public static final int drawableUpperX1 = 854;
        @DrawableRes
        public static final int drawableUpperX2 = 906;
        @DrawableRes
        public static final int drawableUpperX3 = 958;
        @DrawableRes
        public static final int drawableUpperX4 = 1010;
        @DrawableRes
        public static final int drawableUpperX5 = 1062;
        @DrawableRes
        public static final int drawableUpperX6 = 1114;
        @DrawableRes
        public static final int drawableUpperX7 = 1166;
        @DrawableRes
        public static final int drawableUpperX8 = 1218;
        @DrawableRes
        public static final int drawableUpperY = 751;
        @DrawableRes
        public static final int drawableUpperY0 = 803;
        @DrawableRes
        public static final int drawableUpperY1 = 855;
        @DrawableRes
        public static final int drawableUpperY2 = 907;
        @DrawableRes
        public static final int drawableUpperY3 = 959;
        @DrawableRes
        public static final int drawableUpperY4 = 1011;
        @DrawableRes
        public static final int drawableUpperY5 = 1063;
        @DrawableRes
        public static final int drawableUpperY6 = 1115;
        @DrawableRes
        public static final int drawableUpperY7 = 1167;
        @DrawableRes
        public static final int drawableUpperY8 = 1219;
        /**
         * drawableUpperZ is 752, the last base in a row. drawableLowerA0 starts the next row at
         * 753, so the rows join without a gap.
         */
        @DrawableRes
        public static final int drawableUpperZ = 752;
        @DrawableRes
        public static final int drawableUpperZ0 = 804;
        @DrawableRes
        public static final int drawableUpperZ1 = 856;
        @DrawableRes
        public static final int drawableUpperZ2 = 908;
        @DrawableRes
        public static final int drawableUpperZ3 = 960;
        @DrawableRes
        public static final int drawableUpperZ4 = 1012;
        @DrawableRes
        public static final int drawableUpperZ5 = 1064;
        @DrawableRes
        public static final int drawableUpperZ6 = 1116;
        @DrawableRes
        public static final int drawableUpperZ7 = 1168;
        @DrawableRes
        public static final int drawableUpperZ8 = 1220;
        /**
         * The lower-case letters start the layout. drawableLowerA holds the smallest value shown,
         * 701, and the other bases count up one per letter from there.
         */
        @DrawableRes
        public static final int drawableLowerA = 701;
        @DrawableRes
        public static final int drawableLowerA0 = 753;
        @DrawableRes
        public static final int drawableLowerA1 = 805;
        @DrawableRes
        public static final int drawableLowerA2 = 857;
        @DrawableRes
        public static final int drawableLowerA3 = 909;
        @DrawableRes
        public static final int drawableLowerA4 = 961;
        @DrawableRes
        public static final int drawableLowerA5 = 1013;
        @DrawableRes
        public static final int drawableLowerA6 = 1065;
        @DrawableRes
        public static final int drawableLowerA7 = 1117;
        @DrawableRes
        public static final int drawableLowerA8 = 1169;
        /**
         * Only the lower-case letters a through f have a suffix-9 entry here. drawableLowerF9 at
         * 1226 = 706 + 52 * 10 is the highest value in the class.
         */
        @DrawableRes
        public static final int drawableLowerA9 = 1221;
        @DrawableRes
        public static final int drawableLowerB = 702;
        @DrawableRes
        public static final int drawableLowerB0 = 754;
        @DrawableRes
        public static final int drawableLowerB1 = 806;
        @DrawableRes
        public static final int drawableLowerB2 = 858;
        @DrawableRes
        public static final int drawableLowerB3 = 910;
        @DrawableRes
        public static final int drawableLowerB4 = 962;
        @DrawableRes
        public static final int drawableLowerB5 = 1014;
        @DrawableRes
        public static final int drawableLowerB6 = 1066;
        @DrawableRes
        public static final int drawableLowerB7 = 1118;
        @DrawableRes
        public static final int drawableLowerB8 = 1170;
        @DrawableRes
        public static final int drawableLowerB9 = 1222;
        @DrawableRes
        public static final int drawableLowerC = 703;
        @DrawableRes
        public static final int drawableLowerC0 = 755;
        @DrawableRes
        public static final int drawableLowerC1 = 807;
        @DrawableRes
        public static final int drawableLowerC2 = 859;
        @DrawableRes
        public static final int drawableLowerC3 = 911;
        @DrawableRes
        public static final int drawableLowerC4 = 963;
        @DrawableRes
        public static final int drawableLowerC5 = 1015;
        @DrawableRes
        public static final int drawableLowerC6 = 1067;
        @DrawableRes
        public static final int drawableLowerC7 = 1119;
        @DrawableRes
        public static final int drawableLowerC8 = 1171;
        @DrawableRes
        public static final int drawableLowerC9 = 1223;
        @DrawableRes
        public static final int drawableLowerD = 704;
        @DrawableRes
        public static final int drawableLowerD0 = 756;
        @DrawableRes
        public static final int drawableLowerD1 = 808;
        @DrawableRes
        public static final int drawableLowerD2 = 860;
        @DrawableRes
        public static final int drawableLowerD3 = 912;
        @DrawableRes
        public static final int drawableLowerD4 = 964;
        @DrawableRes
        public static final int drawableLowerD5 = 1016;
        @DrawableRes
        public static final int drawableLowerD6 = 1068;
        @DrawableRes
        public static final int drawableLowerD7 = 1120;
        @DrawableRes
        public static final int drawableLowerD8 = 1172;
        @DrawableRes
        public static final int drawableLowerD9 = 1224;
        @DrawableRes
        public static final int drawableLowerE = 705;
        @DrawableRes
        public static final int drawableLowerE0 = 757;
        @DrawableRes
        public static final int drawableLowerE1 = 809;
        @DrawableRes
        public static final int drawableLowerE2 = 861;
        @DrawableRes
        public static final int drawableLowerE3 = 913;
        @DrawableRes
        public static final int drawableLowerE4 = 965;
        @DrawableRes
        public static final int drawableLowerE5 = 1017;
        @DrawableRes
        public static final int drawableLowerE6 = 1069;
        @DrawableRes
        public static final int drawableLowerE7 = 1121;
        @DrawableRes
        public static final int drawableLowerE8 = 1173;
        @DrawableRes
        public static final int drawableLowerE9 = 1225;
        @DrawableRes
        public static final int drawableLowerF = 706;
        @DrawableRes
        public static final int drawableLowerF0 = 758;
        @DrawableRes
        public static final int drawableLowerF1 = 810;
        @DrawableRes
        public static final int drawableLowerF2 = 862;
        @DrawableRes
        public static final int drawableLowerF3 = 914;
        @DrawableRes
        public static final int drawableLowerF4 = 966;
        @DrawableRes
        public static final int drawableLowerF5 = 1018;
        @DrawableRes
        public static final int drawableLowerF6 = 1070;
        @DrawableRes
        public static final int drawableLowerF7 = 1122;
        @DrawableRes
        public static final int drawableLowerF8 = 1174;
        @DrawableRes
        public static final int drawableLowerF9 = 1226;
        @DrawableRes
        public static final int drawableLowerG = 707;
        @DrawableRes
        public static final int drawableLowerG0 = 759;
        @DrawableRes
        public static final int drawableLowerG1 = 811;
        @DrawableRes
        public static final int drawableLowerG2 = 863;
        @DrawableRes
        public static final int drawableLowerG3 = 915;
        @DrawableRes
        public static final int drawableLowerG4 = 967;
        @DrawableRes
        public static final int drawableLowerG5 = 1019;
        @DrawableRes
        public static final int drawableLowerG6 = 1071;
        @DrawableRes
        public static final int drawableLowerG7 = 1123;
        @DrawableRes
        public static final int drawableLowerG8 = 1175;
        /**
         * From drawableLowerH on, the suffixes stop at 8. A suffix-9 entry for these letters would
         * need its own value, 708 + 52 * 10 = 1228 in the case of h, so that it does not clash
         * with the numbers above.
         */
        @DrawableRes
        public static final int drawableLowerH = 708;
        @DrawableRes
        public static final int drawableLowerH0 = 760;
        @DrawableRes
        public static final int drawableLowerH1 = 812;
        @DrawableRes
        public static final int drawableLowerH2 = 864;
        @DrawableRes
        public static final int drawableLowerH3 = 916;
        @DrawableRes
        public static final int drawableLowerH4 = 968;
        @DrawableRes
        public static final int drawableLowerH5 = 1020;
        @DrawableRes
        public static final int drawableLowerH6 = 1072;
        @DrawableRes
        public static final int drawableLowerH7 = 1124;
        @DrawableRes
        public static final int drawableLowerH8 = 1176;
        @DrawableRes
        public static final int drawableLowerI = 709;
        @DrawableRes
        public static final int drawableLowerI0 = 761;
        @DrawableRes
        public static final int drawableLowerI1 = 813;
        @DrawableRes
        public static final int drawableLowerI2 = 865;
        @DrawableRes
        public static final int drawableLowerI3 = 917;
        @DrawableRes
        public static final int drawableLowerI4 = 969;
        @DrawableRes
        public static final int drawableLowerI5 = 1021;
        @DrawableRes
        public static final int drawableLowerI6 = 1073;
        @DrawableRes
        public static final int drawableLowerI7 = 1125;
        @DrawableRes
        public static final int drawableLowerI8 = 1177;
        @DrawableRes
        public static final int drawableLowerJ = 710;
        @DrawableRes
        public static final int drawableLowerJ0 = 762;
        @DrawableRes
        public static final int drawableLowerJ1 = 814;
        @DrawableRes
        public static final int drawableLowerJ2 = 866;
        @DrawableRes
        public static final int drawableLowerJ3 = 918;
        @DrawableRes
        public static final int drawableLowerJ4 = 970;
        @DrawableRes
        public static final int drawableLowerJ5 = 1022;
        @DrawableRes
        public static final int drawableLowerJ6 = 1074;
        @DrawableRes
        public static final int drawableLowerJ7 = 1126;
        @DrawableRes
        public static final int drawableLowerJ8 = 1178;
        @DrawableRes
        public static final int drawableLowerK = 711;
        @DrawableRes
        public static final int drawableLowerK0 = 763;
        @DrawableRes
        public static final int drawableLowerK1 = 815;
        @DrawableRes
        public static final int drawableLowerK2 = 867;
        @DrawableRes
        public static final int drawableLowerK3 = 919;
        @DrawableRes
        public static final int drawableLowerK4 = 971;
        @DrawableRes
        public static final int drawableLowerK5 = 1023;
        @DrawableRes
        public static final int drawableLowerK6 = 1075;
        @DrawableRes
        public static final int drawableLowerK7 = 1127;
        @DrawableRes
        public static final int drawableLowerK8 = 1179;
        @DrawableRes
        public static final int drawableLowerL = 712;
        @DrawableRes
        public static final int drawableLowerL0 = 764;
        @DrawableRes
        public static final int drawableLowerL1 = 816;
        @DrawableRes
        public static final int drawableLowerL2 = 868;
        @DrawableRes
        public static final int drawableLowerL3 = 920;
        @DrawableRes
        public static final int drawableLowerL4 = 972;
        @DrawableRes
        public static final int drawableLowerL5 = 1024;
        @DrawableRes
        public static final int drawableLowerL6 = 1076;
        @DrawableRes
        public static final int drawableLowerL7 = 1128;
        @DrawableRes
        public static final int drawableLowerL8 = 1180;
        @DrawableRes
        public static final int drawableLowerM = 713;
        @DrawableRes
        public static final int drawableLowerM0 = 765;
        @DrawableRes
        public static final int drawableLowerM1 = 817;
        @DrawableRes
        public static final int drawableLowerM2 = 869;
        @DrawableRes
        public static final int drawableLowerM3 = 921;
        @DrawableRes
        public static final int drawableLowerM4 = 973;
        @DrawableRes
        public static final int drawableLowerM5 = 1025;
        @DrawableRes
        public static final int drawableLowerM6 = 1077;
        @DrawableRes
        public static final int drawableLowerM7 = 1129;
        @DrawableRes
        public static final int drawableLowerM8 = 1181;
        @DrawableRes
        public static final int drawableLowerN = 714;
        @DrawableRes
        public static final int drawableLowerN0 = 766;
        @DrawableRes
        public static final int drawableLowerN1 = 818;
        @DrawableRes
        public static final int drawableLowerN2 = 870;
        @DrawableRes
        public static final int drawableLowerN3 = 922;
        @DrawableRes
        public static final int drawableLowerN4 = 974;
        @DrawableRes
        public static final int drawableLowerN5 = 1026;
        @DrawableRes
        public static final int drawableLowerN6 = 1078;
        @DrawableRes
        public static final int drawableLowerN7 = 1130;
        @DrawableRes
        public static final int drawableLowerN8 = 1182;
        @DrawableRes
        public static final int drawableLowerO = 715;
        @DrawableRes
        public static final int drawableLowerO0 = 767;
        @DrawableRes
        public static final int drawableLowerO1 = 819;
        @DrawableRes
        public static final int drawableLowerO2 = 871;
        @DrawableRes
        public static final int drawableLowerO3 = 923;
        @DrawableRes
        public static final int drawableLowerO4 = 975;
        @DrawableRes
        public static final int drawableLowerO5 = 1027;
        @DrawableRes
        public static final int drawableLowerO6 = 1079;
        @DrawableRes
        public static final int drawableLowerO7 = 1131;
        @DrawableRes
        public static final int drawableLowerO8 = 1183;
        @DrawableRes
        public static final int drawableLowerP = 716;
        @DrawableRes
        public static final int drawableLowerP0 = 768;
        @DrawableRes
        public static final int drawableLowerP1 = 820;
        @DrawableRes
        public static final int drawableLowerP2 = 872;
        @DrawableRes
        public static final int drawableLowerP3 = 924;
        @DrawableRes
        public static final int drawableLowerP4 = 976;
        @DrawableRes
        public static final int drawableLowerP5 = 1028;
        @DrawableRes
        public static final int drawableLowerP6 = 1080;
        @DrawableRes
        public static final int drawableLowerP7 = 1132;
        @DrawableRes
        public static final int drawableLowerP8 = 1184;
        /**
         * drawableLowerQ3 is 717 + 52 * 4 = 925. It is the last field in the class, so an entry
         * appended after it must still follow the base-plus-stride rule and not just take the next
         * free integer.
         */
        @DrawableRes
        public static final int drawableLowerQ = 717;
        @DrawableRes
        public static final int drawableLowerQ0 = 769;
        @DrawableRes
        public static final int drawableLowerQ1 = 821;
        @DrawableRes
        public static final int drawableLowerQ2 = 873;
        @DrawableRes
        public static final int drawableLowerQ3 = 925;
    }
}
