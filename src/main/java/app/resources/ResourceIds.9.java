package app.resources;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

/**
 * Every identifier in this class is drawn from one sequence, 1 to 392, with no value used twice
 * across the three nested classes. Animations take 1 to 35, attributes 36 to 390, and booleans 391
 * and 392. A new constant should take the next free value, 393, rather than reuse or shift an
 * existing one. These are compile-time constants, so Java copies their values into every class
 * that reads them. Changing a value means recompiling those classes, or they keep the old number.
 */
public final class ResourceIds {

    /**
     * Contains identifier constants for boolean resources.
     */
    public static final class BoolIds {
        /**
         * Booleans begin at 391, one past the highest attribute, attrUpperQ5 = 390. Putting them
         * anywhere else would collide with an attribute value.
         */
        @BoolRes
        public static final int boolLowerA = 391;
        /**
         * Two consecutive values, 391 and 392. The next constant of any type in this class should
         * start at 393 to keep the sequence free of collisions.
         */
        @BoolRes
        public static final int boolLowerB = 392;
    }

    /**
     * Contains identifier constants for all "attr" resources.
     */
    public static final class AttrIds {
        /**
         * Attribute values follow one formula. The letter index runs a..z = 0..25, then A..Z =
         * 26..51. Unsuffixed names get 36 + index. A name with digit suffix k gets 88 + 52*k +
         * index. For example, attrUpperA is 36 + 26 = 62.
         */
        @AttrRes
        public static final int attrUpperA = 62;
        /**
         * The suffix 0 run starts at 88. That is one full band of 52 (26 lowercase plus 26
         * uppercase) above the unsuffixed run at 36. So each letter's suffixed values step by 52:
         * attrUpperA 62, A0 114, A1 166.
         */
        @AttrRes
        public static final int attrUpperA0 = 114;
        @AttrRes
        public static final int attrUpperA1 = 166;
        @AttrRes
        public static final int attrUpperA2 = 218;
        @AttrRes
        public static final int attrUpperA3 = 270;
        @AttrRes
        public static final int attrUpperA4 = 322;
        /**
         * Worked example for the last band: attrUpperA5 = 88 + 52*5 + 26 = 374.
         */
        @AttrRes
        public static final int attrUpperA5 = 374;
        @AttrRes
        public static final int attrUpperB = 63;
        @AttrRes
        public static final int attrUpperB0 = 115;
        @AttrRes
        public static final int attrUpperB1 = 167;
        @AttrRes
        public static final int attrUpperB2 = 219;
        @AttrRes
        public static final int attrUpperB3 = 271;
        @AttrRes
        public static final int attrUpperB4 = 323;
        @AttrRes
        public static final int attrUpperB5 = 375;
        @AttrRes
        public static final int attrUpperC = 64;
        @AttrRes
        public static final int attrUpperC0 = 116;
        @AttrRes
        public static final int attrUpperC1 = 168;
        @AttrRes
        public static final int attrUpperC2 = 220;
        /**
         * Worked example: attrUpperC3 = 88 + 52*3 + 28 = 272, with C at index 28 in the A..Z half.
         */
        @AttrRes
        public static final int attrUpperC3 = 272;
        @AttrRes
        public static final int attrUpperC4 = 324;
        @AttrRes
        public static final int attrUpperC5 = 376;
        @AttrRes
        public static final int attrUpperD = 65;
        @AttrRes
        public static final int attrUpperD0 = 117;
        @AttrRes
        public static final int attrUpperD1 = 169;
        @AttrRes
        public static final int attrUpperD2 = 221;
        @AttrRes
        public static final int attrUpperD3 = 273;
        @AttrRes
        public static final int attrUpperD4 = 325;
        @AttrRes
        public static final int attrUpperD5 = 377;
        @AttrRes
        public static final int attrUpperE = 66;
        @AttrRes
        public static final int attrUpperE0 = 118;
        @AttrRes
        public static final int attrUpperE1 = 170;
        @AttrRes
        public static final int attrUpperE2 = 222;
        @AttrRes
        public static final int attrUpperE3 = 274;
        @AttrRes
        public static final int attrUpperE4 = 326;
        @AttrRes
        public static final int attrUpperE5 = 378;
        @AttrRes
        public static final int attrUpperF = 67;
        @AttrRes
        public static final int attrUpperF0 = 119;
        @AttrRes
        public static final int attrUpperF1 = 171;
        @AttrRes
        public static final int attrUpperF2 = 223;
        @AttrRes
        public static final int attrUpperF3 = 275;
        @AttrRes
        public static final int attrUpperF4 = 327;
        @AttrRes
        public static final int attrUpperF5 = 379;
        @AttrRes
        public static final int attrUpperG = 68;
        @AttrRes
        public static final int attrUpperG0 = 120;
        @AttrRes
        public static final int attrUpperG1 = 172;
        @AttrRes
        public static final int attrUpperG2 = 224;
        @AttrRes
        public static final int attrUpperG3 = 276;
        @AttrRes
        public static final int attrUpperG4 = 328;
        @AttrRes
        public static final int attrUpperG5 = 380;
        @AttrRes
        public static final int attrUpperH = 69;
        @AttrRes
        public static final int attrUpperH0 = 121;
        @AttrRes
        public static final int attrUpperH1 = 173;
        @AttrRes
        public static final int attrUpperH2 = 225;
        @AttrRes
        public static final int attrUpperH3 = 277;
        @AttrRes
        public static final int attrUpperH4 = 329;
        @AttrRes
        public static final int attrUpperH5 = 381;
        @AttrRes
        public static final int attrUpperI = 70;
        @AttrRes
        public static final int attrUpperI0 = 122;
        @AttrRes
        public static final int attrUpperI1 = 174;
        @AttrRes
        public static final int attrUpperI2 = 226;
        @AttrRes
        public static final int attrUpperI3 = 278;
        @AttrRes
        public static final int attrUpperI4 = 330;
        @AttrRes
        public static final int attrUpperI5 = 382;
        @AttrRes
        public static final int attrUpperJ = 71;
        @AttrRes
        public static final int attrUpperJ0 = 123;
        @AttrRes
        public static final int attrUpperJ1 = 175;
        @AttrRes
        public static final int attrUpperJ2 = 227;
        @AttrRes
        public static final int attrUpperJ3 = 279;
        @AttrRes
        public static final int attrUpperJ4 = 331;
        @AttrRes
        public static final int attrUpperJ5 = 383;
        @AttrRes
        public static final int attrUpperK = 72;
        @AttrRes
        public static final int attrUpperK0 = 124;
        @AttrRes
        public static final int attrUpperK1 = 176;
        @AttrRes
        public static final int attrUpperK2 = 228;
        @AttrRes
        public static final int attrUpperK3 = 280;
        @AttrRes
        public static final int attrUpperK4 = 332;
        @AttrRes
        public static final int attrUpperK5 = 384;
        @AttrRes
        public static final int attrUpperL = 73;
        @AttrRes
        public static final int attrUpperL0 = 125;
        @AttrRes
        public static final int attrUpperL1 = 177;
        @AttrRes
        public static final int attrUpperL2 = 229;
        @AttrRes
        public static final int attrUpperL3 = 281;
        @AttrRes
        public static final int attrUpperL4 = 333;
        @AttrRes
        public static final int attrUpperL5 = 385;
        @AttrRes
        public static final int attrUpperM = 74;
        @AttrRes
        public static final int attrUpperM0 = 126;
        @AttrRes
        public static final int attrUpperM1 = 178;
        @AttrRes
        public static final int attrUpperM2 = 230;
        @AttrRes
        public static final int attrUpperM3 = 282;
        @AttrRes
        public static final int attrUpperM4 = 334;
        @AttrRes
        public static final int attrUpperM5 = 386;
        @AttrRes
        public static final int attrUpperN = 75;
        @AttrRes
        public static final int attrUpperN0 = 127;
        @AttrRes
        public static final int attrUpperN1 = 179;
        @AttrRes
        public static final int attrUpperN2 = 231;
        @AttrRes
        public static final int attrUpperN3 = 283;
        @AttrRes
        public static final int attrUpperN4 = 335;
        @AttrRes
        public static final int attrUpperN5 = 387;
        @AttrRes
        public static final int attrUpperO = 76;
        @AttrRes
        public static final int attrUpperO0 = 128;
        @AttrRes
        public static final int attrUpperO1 = 180;
        @AttrRes
        public static final int attrUpperO2 = 232;
        @AttrRes
        public static final int attrUpperO3 = 284;
        @AttrRes
        public static final int attrUpperO4 = 336;
        @AttrRes
        public static final int attrUpperO5 = 388;
        @AttrRes
        public static final int attrUpperP = 77;
        @AttrRes
        public static final int attrUpperP0 = 129;
        @AttrRes
        public static final int attrUpperP1 = 181;
        @AttrRes
        public static final int attrUpperP2 = 233;
        @AttrRes
        public static final int attrUpperP3 = 285;
        @AttrRes
        public static final int attrUpperP4 = 337;
        @AttrRes
        public static final int attrUpperP5 = 389;
        @AttrRes
        public static final int attrUpperQ = 78;
        @AttrRes
        public static final int attrUpperQ0 = 130;
        @AttrRes
        public static final int attrUpperQ1 = 182;
        @AttrRes
        public static final int attrUpperQ2 = 234;
        @AttrRes
        public static final int attrUpperQ3 = 286;
        @AttrRes
        public static final int attrUpperQ4 = 338;
        @AttrRes
        public static final int attrUpperQ5 = 390;
        /**
         * These R suffixes are declared ahead of attrUpperR. Only the assigned value places a
         * constant in the sequence, so declaration order inside the class has no effect on
         * lookups.
         */
        @AttrRes
        public static final int attrUpperR0 = 131;
        @AttrRes
        public static final int attrUpperR1 = 183;
        @AttrRes
        public static final int attrUpperR2 = 235;
        @AttrRes
        public static final int attrUpperR3 = 287;
        @AttrRes
        public static final int attrUpperR4 = 339;
        /**
         * The plain uppercase R sits at 36 + 43 = 79, between attrUpperQ = 78 and attrUpperS = 80,
         * whatever its position in the file.
         */
        @AttrRes
        public static final int attrUpperR = 79;
        @AttrRes
        public static final int attrUpperS = 80;
        @AttrRes
        public static final int attrUpperS0 = 132;
        @AttrRes
        public static final int attrUpperS1 = 184;
        @AttrRes
        public static final int attrUpperS2 = 236;
        @AttrRes
        public static final int attrUpperS3 = 288;
        /**
         * From R through Z, uppercase letters stop at suffix 4. The suffix 5 uppercase run ends at
         * attrUpperQ5 = 390, and 391 is already taken by BoolIds.boolLowerA. Any further suffix 5
         * attribute needs a value above 392, outside the 52-wide pattern.
         */
        @AttrRes
        public static final int attrUpperS4 = 340;
        @AttrRes
        public static final int attrUpperT = 81;
        @AttrRes
        public static final int attrUpperT0 = 133;
        @AttrRes
        public static final int attrUpperT1 = 185;
        @AttrRes
        public static final int attrUpperT2 = 237;
        @AttrRes
        public static final int attrUpperT3 = 289;
        @AttrRes
        public static final int attrUpperT4 = 341;
        @AttrRes
        public static final int attrUpperU = 82;
        @AttrRes
        public static final int attrUpperU0 = 134;
        @AttrRes
        public static final int attrUpperU1 = 186;
        @AttrRes
        public static final int attrUpperU2 = 238;
        @AttrRes
        public static final int attrUpperU3 = 290;
        @AttrRes
        public static final int attrUpperU4 = 342;
        @AttrRes
        public static final int attrUpperV = 83;
        @AttrRes
        public static final int attrUpperV0 = 135;
        @AttrRes
        public static final int attrUpperV1 = 187;
        @AttrRes
        public static final int attrUpperV2 = 239;
        @AttrRes
        public static final int attrUpperV3 = 291;
        @AttrRes
        public static final int attrUpperV4 = 343;
        @AttrRes
        public static final int attrUpperW = 84;
        @AttrRes
        public static final int attrUpperW0 = 136;
        @AttrRes
        public static final int attrUpperW1 = 188;
        @AttrRes
        public static final int attrUpperW2 = 240;
        @AttrRes
        public static final int attrUpperW3 = 292;
        @AttrRes
        public static final int attrUpperW4 = 344;
        @AttrRes
        public static final int attrUpperX = 85;
        @AttrRes
        public static final int attrUpperX0 = 137;
        @AttrRes
        public static final int attrUpperX1 = 189;
        @AttrRes
        public static final int attrUpperX2 = 241;
        @AttrRes
        public static final int attrUpperX3 = 293;
        @AttrRes
        public static final int attrUpperX4 = 345;
        @AttrRes
        public static final int attrUpperY = 86;
        @AttrRes
        public static final int attrUpperY0 = 138;
        @AttrRes
        public static final int attrUpperY1 = 190;
        @AttrRes
        public static final int attrUpperY2 = 242;
        @AttrRes
        public static final int attrUpperY3 = 294;
        @AttrRes
        public static final int attrUpperY4 = 346;
        @AttrRes
        public static final int attrUpperZ = 87;
        @AttrRes
        public static final int attrUpperZ0 = 139;
        @AttrRes
        public static final int attrUpperZ1 = 191;
        @AttrRes
        public static final int attrUpperZ2 = 243;
        @AttrRes
        public static final int attrUpperZ3 = 295;
        @AttrRes
        public static final int attrUpperZ4 = 347;
        /**
         * Lowercase attributes start at 36, immediately after the last animation id, animUpperI =
         * 35. The two classes therefore never share a value.
         */
        @AttrRes
        public static final int attrLowerA = 36;
        @AttrRes
        public static final int attrLowerA0 = 88;
        @AttrRes
        public static final int attrLowerA1 = 140;
        @AttrRes
        public static final int attrLowerA2 = 192;
        @AttrRes
        public static final int attrLowerA3 = 244;
        @AttrRes
        public static final int attrLowerA4 = 296;
        /**
         * The suffix 5 band starts here: attrLowerA5 = 88 + 52*5 + 0 = 348. Lowercase letters run
         * the full a5..z5, up to 373, before the uppercase A5 at 374.
         */
        @AttrRes
        public static final int attrLowerA5 = 348;
        @AttrRes
        public static final int attrLowerB = 37;
        @AttrRes
        public static final int attrLowerB0 = 89;
        @AttrRes
        public static final int attrLowerB1 = 141;
        @AttrRes
        public static final int attrLowerB2 = 193;
        @AttrRes
        public static final int attrLowerB3 = 245;
        @AttrRes
        public static final int attrLowerB4 = 297;
        @AttrRes
        public static final int attrLowerB5 = 349;
        @AttrRes
        public static final int attrLowerC = 38;
        @AttrRes
        public static final int attrLowerC0 = 90;
        @AttrRes
        public static final int attrLowerC1 = 142;
        @AttrRes
        public static final int attrLowerC2 = 194;
        @AttrRes
        public static final int attrLowerC3 = 246;
        @AttrRes
        public static final int attrLowerC4 = 298;
        @AttrRes
        public static final int attrLowerC5 = 350;
        @AttrRes
        public static final int attrLowerD = 39;
        @AttrRes
        public static final int attrLowerD0 = 91;
        @AttrRes
        public static final int attrLowerD1 = 143;
        @AttrRes
        public static final int attrLowerD2 = 195;
        @AttrRes
        public static final int attrLowerD3 = 247;
        @AttrRes
        public static final int attrLowerD4 = 299;
        @AttrRes
        public static final int attrLowerD5 = 351;
        @AttrRes
        public static final int attrLowerE = 40;
        @AttrRes
        public static final int attrLowerE0 = 92;
        @AttrRes
        public static final int attrLowerE1 = 144;
        @AttrRes
        public static final int attrLowerE2 = 196;
        @AttrRes
        public static final int attrLowerE3 = 248;
        @AttrRes
        public static final int attrLowerE4 = 300;
        @AttrRes
        public static final int attrLowerE5 = 352;
        @AttrRes
        public static final int attrLowerF = 41;
        @AttrRes
        public static final int attrLowerF0 = 93;
        @AttrRes
        public static final int attrLowerF1 = 145;
        @AttrRes
        public static final int attrLowerF2 = 197;
        @AttrRes
        public static final int attrLowerF3 = 249;
        @AttrRes
        public static final int attrLowerF4 = 301;
        @AttrRes
        public static final int attrLowerF5 = 353;
        @AttrRes
        public static final int attrLowerG = 42;
        @AttrRes
        public static final int attrLowerG0 = 94;
        @AttrRes
        public static final int attrLowerG1 = 146;
        @AttrRes
        public static final int attrLowerG2 = 198;
        @AttrRes
        public static final int attrLowerG3 = 250;
        @AttrRes
        public static final int attrLowerG4 = 302;
        @AttrRes
        public static final int attrLowerG5 = 354;
        @AttrRes
        public static final int attrLowerH = 43;
        @AttrRes
        public static final int attrLowerH0 = 95;
        @AttrRes
        public static final int attrLowerH1 = 147;
        @AttrRes
        public static final int attrLowerH2 = 199;
        @AttrRes
        public static final int attrLowerH3 = 251;
        @AttrRes
        public static final int attrLowerH4 = 303;
        @AttrRes
        public static final int attrLowerH5 = 355;
        @AttrRes
        public static final int attrLowerI = 44;
        @AttrRes
        public static final int attrLowerI0 = 96;
        @AttrRes
        public static final int attrLowerI1 = 148;
        @AttrRes
        public static final int attrLowerI2 = 200;
        @AttrRes
        public static final int attrLowerI3 = 252;
        @AttrRes
        public static final int attrLowerI4 = 304;
        @AttrRes
        public static final int attrLowerI5 = 356;
        @AttrRes
        public static final int attrLowerJ = 45;
        @AttrRes
        public static final int attrLowerJ0 = 97;
        @AttrRes
        public static final int attrLowerJ1 = 149;
        @AttrRes
        public static final int attrLowerJ2 = 201;
        @AttrRes
        public static final int attrLowerJ3 = 253;
        @AttrRes
        public static final int attrLowerJ4 = 305;
        @AttrRes
        public static final int attrLowerJ5 = 357;
        @AttrRes
        public static final int attrLowerK = 46;
        @AttrRes
        public static final int attrLowerK0 = 98;
        @AttrRes
        public static final int attrLowerK1 = 150;
        @AttrRes
        public static final int attrLowerK2 = 202;
        @AttrRes
        public static final int attrLowerK3 = 254;
        @AttrRes
        public static final int attrLowerK4 = 306;
        @AttrRes
        public static final int attrLowerK5 = 358;
        @AttrRes
        public static final int attrLowerL = 47;
        @AttrRes
        public static final int attrLowerL0 = 99;
        @AttrRes
        public static final int attrLowerL1 = 151;
        @AttrRes
        public static final int attrLowerL2 = 203;
        @AttrRes
        public static final int attrLowerL3 = 255;
        @AttrRes
        public static final int attrLowerL4 = 307;
        @AttrRes
        public static final int attrLowerL5 = 359;
        @AttrRes
        public static final int attrLowerM = 48;
        @AttrRes
        public static final int attrLowerM0 = 100;
        @AttrRes
        public static final int attrLowerM1 = 152;
        @AttrRes
        public static final int attrLowerM2 = 204;
        @AttrRes
        public static final int attrLowerM3 = 256;
        @AttrRes
        public static final int attrLowerM4 = 308;
        @AttrRes
        public static final int attrLowerM5 = 360;
        @AttrRes
        public static final int attrLowerN = 49;
        @AttrRes
        public static final int attrLowerN0 = 101;
        @AttrRes
        public static final int attrLowerN1 = 153;
        @AttrRes
        public static final int attrLowerN2 = 205;
        @AttrRes
        public static final int attrLowerN3 = 257;
        @AttrRes
        public static final int attrLowerN4 = 309;
        @AttrRes
        public static final int attrLowerN5 = 361;
        @AttrRes
        public static final int attrLowerO = 50;
        @AttrRes
        public static final int attrLowerO0 = 102;
        @AttrRes
        public static final int attrLowerO1 = 154;
        @AttrRes
        public static final int attrLowerO2 = 206;
        @AttrRes
        public static final int attrLowerO3 = 258;
        @AttrRes
        public static final int attrLowerO4 = 310;
        @AttrRes
        public static final int attrLowerO5 = 362;
        @AttrRes
        public static final int attrLowerP = 51;
        @AttrRes
        public static final int attrLowerP0 = 103;
        @AttrRes
        public static final int attrLowerP1 = 155;
        @AttrRes
        public static final int attrLowerP2 = 207;
        @AttrRes
        public static final int attrLowerP3 = 259;
        @AttrRes
        public static final int attrLowerP4 = 311;
        @AttrRes
        public static final int attrLowerP5 = 363;
        @AttrRes
        public static final int attrLowerQ = 52;
        @AttrRes
        public static final int attrLowerQ0 = 104;
        @AttrRes
        public static final int attrLowerQ1 = 156;
        @AttrRes
        public static final int attrLowerQ2 = 208;
        @AttrRes
        public static final int attrLowerQ3 = 260;
        @AttrRes
        public static final int attrLowerQ4 = 312;
        @AttrRes
        public static final int attrLowerQ5 = 364;
        @AttrRes
        public static final int attrLowerR = 53;
        @AttrRes
        public static final int attrLowerR0 = 105;
        @AttrRes
        public static final int attrLowerR1 = 157;
        @AttrRes
        public static final int attrLowerR2 = 209;
        @AttrRes
        public static final int attrLowerR3 = 261;
        @AttrRes
        public static final int attrLowerR4 = 313;
        @AttrRes
        public static final int attrLowerR5 = 365;
        @AttrRes
        public static final int attrLowerS = 54;
        @AttrRes
        public static final int attrLowerS0 = 106;
        @AttrRes
        public static final int attrLowerS1 = 158;
        @AttrRes
        public static final int attrLowerS2 = 210;
        @AttrRes
        public static final int attrLowerS3 = 262;
        @AttrRes
        public static final int attrLowerS4 = 314;
        @AttrRes
        public static final int attrLowerS5 = 366;
        @AttrRes
        public static final int attrLowerT = 55;
        @AttrRes
        public static final int attrLowerT0 = 107;
        @AttrRes
        public static final int attrLowerT1 = 159;
        @AttrRes
        public static final int attrLowerT2 = 211;
        @AttrRes
        public static final int attrLowerT3 = 263;
        @AttrRes
        public static final int attrLowerT4 = 315;
        @AttrRes
        public static final int attrLowerT5 = 367;
        @AttrRes
        public static final int attrLowerU = 56;
        @AttrRes
        public static final int attrLowerU0 = 108;
        @AttrRes
        public static final int attrLowerU1 = 160;
        @AttrRes
        public static final int attrLowerU2 = 212;
        @AttrRes
        public static final int attrLowerU3 = 264;
        @AttrRes
        public static final int attrLowerU4 = 316;
        @AttrRes
        public static final int attrLowerU5 = 368;
        @AttrRes
        public static final int attrLowerV = 57;
        @AttrRes
        public static final int attrLowerV0 = 109;
        @AttrRes
        public static final int attrLowerV1 = 161;
        @AttrRes
        public static final int attrLowerV2 = 213;
        @AttrRes
        public static final int attrLowerV3 = 265;
        @AttrRes
        public static final int attrLowerV4 = 317;
        @AttrRes
        public static final int attrLowerV5 = 369;
        @AttrRes
        public static final int attrLowerW = 58;
        @AttrRes
        public static final int attrLowerW0 = 110;
        @AttrRes
        public static final int attrLowerW1 = 162;
        @AttrRes
        public static final int attrLowerW2 = 214;
        @AttrRes
        public static final int attrLowerW3 = 266;
        @AttrRes
        public static final int attrLowerW4 = 318;
        @AttrRes
        public static final int attrLowerW5 = 370;
        @AttrRes
        public static final int attrLowerX = 59;
        @AttrRes
        public static final int attrLowerX0 = 111;
        @AttrRes
        public static final int attrLowerX1 = 163;
        @AttrRes
        public static final int attrLowerX2 = 215;
        @AttrRes
        public static final int attrLowerX3 = 267;
        @AttrRes
        public static final int attrLowerX4 = 319;
        @AttrRes
        public static final int attrLowerX5 = 371;
        @AttrRes
        public static final int attrLowerY = 60;
        @AttrRes
        public static final int attrLowerY0 = 112;
        @AttrRes
        public static final int attrLowerY1 = 164;
        @AttrRes
        public static final int attrLowerY2 = 216;
        @AttrRes
        public static final int attrLowerY3 = 268;
        @AttrRes
        public static final int attrLowerY4 = 320;
        @AttrRes
        public static final int attrLowerY5 = 372;
        @AttrRes
        public static final int attrLowerZ = 61;
        @AttrRes
        public static final int attrLowerZ0 = 113;
        @AttrRes
        public static final int attrLowerZ1 = 165;
        @AttrRes
        public static final int attrLowerZ2 = 217;
        @AttrRes
        public static final int attrLowerZ3 = 269;
        @AttrRes
        public static final int attrLowerZ4 = 321;
        /**
         * attrLowerZ5 = 88 + 260 + 25 = 373, the last lowercase value. The uppercase suffix 5 run
         * continues from 374.
         */
        @AttrRes
        public static final int attrLowerZ5 = 373;
    }

    /**
     * Contains identifier constants for animation resources.
     */
    public static final class AnimIds {
        @AnimRes
        public static final int animUpperA = 27;
        @AnimRes
        public static final int animUpperB = 28;
        @AnimRes
        public static final int animUpperC = 29;
        @AnimRes
        public static final int animUpperD = 30;
        @AnimRes
        public static final int animUpperE = 31;
        @AnimRes
        public static final int animUpperF = 32;
        @AnimRes
        public static final int animUpperG = 33;
        @AnimRes
        public static final int animUpperH = 34;
        @AnimRes
        public static final int animUpperI = 35;
        /**
         * The sequence starts at 1 with animLowerA. Zero never names a resource in this class,
         * which matters because Android treats 0 as "no resource".
         */
        @AnimRes
        public static final int animLowerA = 1;
        @AnimRes
        public static final int animLowerB = 2;
        @AnimRes
        public static final int animLowerC = 3;
        @AnimRes
        public static final int animLowerD = 4;
        @AnimRes
        public static final int animLowerE = 5;
        @AnimRes
        public static final int animLowerF = 6;
        @AnimRes
        public static final int animLowerG = 7;
        @AnimRes
        public static final int animLowerH = 8;
        @AnimRes
        public static final int animLowerI = 9;
        @AnimRes
        public static final int animLowerJ = 10;
        @AnimRes
        public static final int animLowerK = 11;
        @AnimRes
        public static final int animLowerL = 12;
        @AnimRes
        public static final int animLowerM = 13;
        @AnimRes
        public static final int animLowerN = 14;
        @AnimRes
        public static final int animLowerO = 15;
        @AnimRes
        public static final int animLowerP = 16;
        @AnimRes
        public static final int animLowerQ = 17;
        @AnimRes
        public static final int animLowerR = 18;
        @AnimRes
        public static final int animLowerS = 19;
        @AnimRes
        public static final int animLowerT = 20;
        @AnimRes
        public static final int animLowerU = 21;
        @AnimRes
        public static final int animLowerV = 22;
        @AnimRes
        public static final int animLowerW = 23;
        @AnimRes
        public static final int animLowerX = 24;
        @AnimRes
        public static final int animLowerY = 25;
        @AnimRes
        public static final int animLowerZ = 26;
    }

}
