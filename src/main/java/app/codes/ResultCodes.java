/*
 * Defines numeric codes as public static final int constants, each named CODE_ followed by its own
 * value, with one name carrying an extra _B suffix. Several numbering series (101xx, 102xx, 109xx,
 * 111xx, 121xx, 131xx, 201xx and more) are interleaved rather than sorted, so locate a code by
 * searching for its number. Every constant is initialised from a literal, which makes it a
 * compile-time constant that Java copies into each class that reads it. The class declares no
 * methods and holds no changing state, so reading these fields needs no object and no call order.
 */
package app.codes;

/**
 * Because the values are inlined at compile time, changing one here has no effect on already
 * compiled callers until they are rebuilt as well; keep each name in step with its value so a
 * search for the number finds its constant.
 */
public class ResultCodes {
    /**
     * The 102xx series starts here and reaches from 10201 to 10266, scattered across the whole
     * class rather than grouped, so a new 102xx code should be checked against every existing one
     * before it is added.
     */
    public static final int CODE_10205 = 10205;
    /**
     * The 109xx series covers every value from 10901 through 10920, each declared exactly once;
     * 10920 is declared far below the rest.
     */
    public static final int CODE_10907 = 10907;
    /**
     * The 121xx series runs from 12101 to 12119; its members appear out of order, for example
     * 12118 after 12102 and 12119 after 13107.
     */
    public static final int CODE_12113 = 12113;
    /**
     * The 191xx series covers 19100 through 19106, with 19106 declared first and 19100 near the
     * end of the class.
     */
    public static final int CODE_19106 = 19106;

    public static final int CODE_10206 = 10206;
    public static final int CODE_10908 = 10908;

    public static final int CODE_12114 = 12114;

    public static final int CODE_10236 = 10236;
    public static final int CODE_10207 = 10207;
    public static final int CODE_10909 = 10909;
    public static final int CODE_19101 = 19101;
    public static final int CODE_10237 = 10237;
    public static final int CODE_10209 = 10209;
    public static final int CODE_10910 = 10910;
    public static final int CODE_19102 = 19102;
    public static final int CODE_10231 = 10231;
    public static final int CODE_10210 = 10210;
    public static final int CODE_10911 = 10911;
    public static final int CODE_12115 = 12115;
    public static final int CODE_10238 = 10238;
    public static final int CODE_10211 = 10211;
    public static final int CODE_10912 = 10912;
    public static final int CODE_12116 = 12116;
    public static final int CODE_10239 = 10239;
    public static final int CODE_10212 = 10212;
    public static final int CODE_10913 = 10913;
    public static final int CODE_12117 = 12117;
    public static final int CODE_10240 = 10240;
    public static final int CODE_10213 = 10213;
    public static final int CODE_10914 = 10914;
    /**
     * The 131xx series holds 13101 through 13110; 13110 is declared right after 13104, and 13108
     * much further down.
     */
    public static final int CODE_13101 = 13101;
    public static final int CODE_10241 = 10241;
    /**
     * WeldaDexClassListPresenter passes this same value to PagedRequest.requestWithLists as a bare
     * literal, not through this field. Renumbering the constant therefore leaves that request
     * unchanged, so both places must be edited together.
     */
    public static final int CODE_10215 = 10215;
    public static final int CODE_10915 = 10915;
    public static final int CODE_13102 = 13102;
    public static final int CODE_10242 = 10242;
    public static final int CODE_10216 = 10216;
    public static final int CODE_10916 = 10916;
    public static final int CODE_13103 = 13103;
    public static final int CODE_10243 = 10243;
    public static final int CODE_10217 = 10217;
    public static final int CODE_10917 = 10917;
    public static final int CODE_13104 = 13104;
    public static final int CODE_13110 = 13110;
    public static final int CODE_10218 = 10218;
    public static final int CODE_10918 = 10918;
    public static final int CODE_13105 = 13105;
    /**
     * CODE_10505 and CODE_10505_B hold the same value, so an == test against either one matches
     * both, and Java rejects a switch that lists both as case labels because their constant values
     * repeat.
     */
    public static final int CODE_10505 = 10505;
    public static final int CODE_10219 = 10219;
    public static final int CODE_10919 = 10919;
    public static final int CODE_13106 = 13106;
    public static final int CODE_10506 = 10506;
    public static final int CODE_10220 = 10220;
    /**
     * The 111xx series covers every value from 11101 through 11130, declared in ascending order
     * down the class.
     */
    public static final int CODE_11101 = 11101;
    public static final int CODE_13107 = 13107;
    public static final int CODE_12119 = 12119;
    public static final int CODE_10221 = 10221;
    public static final int CODE_11102 = 11102;
    public static final int CODE_13109 = 13109;
    public static final int CODE_10244 = 10244;
    public static final int CODE_10222 = 10222;
    public static final int CODE_11103 = 11103;
    /**
     * The 151xx series holds 15101 to 15106 and then 15108; no constant in this class has the
     * value 15107.
     */
    public static final int CODE_15101 = 15101;
    /**
     * The 103xx series holds every value from 10301 through 10310, with 10308 to 10310 declared
     * before 10301.
     */
    public static final int CODE_10308 = 10308;
    public static final int CODE_10226 = 10226;
    public static final int CODE_11104 = 11104;
    public static final int CODE_15102 = 15102;
    public static final int CODE_10309 = 10309;
    public static final int CODE_10225 = 10225;
    public static final int CODE_11105 = 11105;
    public static final int CODE_15103 = 15103;
    public static final int CODE_10310 = 10310;
    public static final int CODE_10229 = 10229;
    public static final int CODE_11106 = 11106;
    public static final int CODE_15104 = 15104;
    /**
     * The 20xxx codes form three series, 20101 to 20107, 20201 to 20208 and 20301 to 20303, each
     * declared in ascending order.
     */
    public static final int CODE_20101 = 20101;
    public static final int CODE_10230 = 10230;
    public static final int CODE_11107 = 11107;
    public static final int CODE_15105 = 15105;
    public static final int CODE_20102 = 20102;
    public static final int CODE_10232 = 10232;
    public static final int CODE_11108 = 11108;
    public static final int CODE_15106 = 15106;
    public static final int CODE_20103 = 20103;
    public static final int CODE_10233 = 10233;
    public static final int CODE_11109 = 11109;
    public static final int CODE_15108 = 15108;
    public static final int CODE_20104 = 20104;
    public static final int CODE_10234 = 10234;
    public static final int CODE_11110 = 11110;
    /**
     * The 106xx values run from 10602 to 10623 but skip many numbers in between, and 10610 and
     * 10620 are declared ahead of the lower ones.
     */
    public static final int CODE_10610 = 10610;
    public static final int CODE_20105 = 20105;
    public static final int CODE_10235 = 10235;
    public static final int CODE_11111 = 11111;
    public static final int CODE_10620 = 10620;
    public static final int CODE_20106 = 20106;
    public static final int CODE_10301 = 10301;
    public static final int CODE_11112 = 11112;
    public static final int CODE_12101 = 12101;
    public static final int CODE_20107 = 20107;
    public static final int CODE_10302 = 10302;
    public static final int CODE_11113 = 11113;
    public static final int CODE_12102 = 12102;
    public static final int CODE_20201 = 20201;
    /**
     * CODE_115, CODE_116, CODE_127 and CODE_128 are the only values below 10000; they follow the
     * same naming rule as the five-digit codes.
     */
    public static final int CODE_115 = 115;
    public static final int CODE_10303 = 10303;
    public static final int CODE_11114 = 11114;
    public static final int CODE_12118 = 12118;
    public static final int CODE_20202 = 20202;
    public static final int CODE_116 = 116;
    public static final int CODE_10304 = 10304;
    public static final int CODE_11115 = 11115;
    public static final int CODE_10614 = 10614;
    public static final int CODE_20203 = 20203;
    /**
     * The 101xx series runs from 10101 to 10118 with a few numbers skipped, declared in ascending
     * order from here down.
     */
    public static final int CODE_10101 = 10101;
    public static final int CODE_10305 = 10305;
    public static final int CODE_11116 = 11116;
    public static final int CODE_10615 = 10615;
    public static final int CODE_20204 = 20204;
    public static final int CODE_10102 = 10102;
    public static final int CODE_10306 = 10306;
    public static final int CODE_11117 = 11117;
    /**
     * The 161xx, 171xx and 181xx series are small ascending runs: 16101 to 16104, 17101 to 17104
     * and 18100 to 18105.
     */
    public static final int CODE_16101 = 16101;
    public static final int CODE_20205 = 20205;
    public static final int CODE_10103 = 10103;
    public static final int CODE_10307 = 10307;
    public static final int CODE_11118 = 11118;
    public static final int CODE_16102 = 16102;
    public static final int CODE_20206 = 20206;
    public static final int CODE_10208 = 10208;
    /**
     * The 105xx series holds 10501, 10502, 10503, 10505 and 10506; the last two are declared well
     * above this line.
     */
    public static final int CODE_10501 = 10501;
    public static final int CODE_11119 = 11119;
    public static final int CODE_16103 = 16103;
    public static final int CODE_20207 = 20207;
    public static final int CODE_10227 = 10227;
    public static final int CODE_10502 = 10502;
    public static final int CODE_11120 = 11120;
    public static final int CODE_16104 = 16104;
    public static final int CODE_20208 = 20208;
    public static final int CODE_10228 = 10228;
    public static final int CODE_10503 = 10503;
    public static final int CODE_11121 = 11121;
    public static final int CODE_17101 = 17101;
    /**
     * 10250 to 10257 form an ascending run within the 102xx series, while 10266 stands apart near
     * the end of the class.
     */
    public static final int CODE_10250 = 10250;
    public static final int CODE_10105 = 10105;
    public static final int CODE_10602 = 10602;
    public static final int CODE_11122 = 11122;
    public static final int CODE_17102 = 17102;
    public static final int CODE_10251 = 10251;
    public static final int CODE_10106 = 10106;
    public static final int CODE_10603 = 10603;
    public static final int CODE_11123 = 11123;
    public static final int CODE_17103 = 17103;
    public static final int CODE_20301 = 20301;
    public static final int CODE_10107 = 10107;
    public static final int CODE_10606 = 10606;
    public static final int CODE_11124 = 11124;
    public static final int CODE_17104 = 17104;
    public static final int CODE_20302 = 20302;
    public static final int CODE_10109 = 10109;
    public static final int CODE_10607 = 10607;
    public static final int CODE_11125 = 11125;
    public static final int CODE_18100 = 18100;
    public static final int CODE_20303 = 20303;
    public static final int CODE_10110 = 10110;
    public static final int CODE_10608 = 10608;
    public static final int CODE_11126 = 11126;
    public static final int CODE_18101 = 18101;
    public static final int CODE_10252 = 10252;
    public static final int CODE_10111 = 10111;
    public static final int CODE_10611 = 10611;
    public static final int CODE_11127 = 11127;
    public static final int CODE_18102 = 18102;
    public static final int CODE_10253 = 10253;
    public static final int CODE_10112 = 10112;
    public static final int CODE_10612 = 10612;
    public static final int CODE_11128 = 11128;
    public static final int CODE_18103 = 18103;
    public static final int CODE_10254 = 10254;
    public static final int CODE_10214 = 10214;
    public static final int CODE_10613 = 10613;
    public static final int CODE_11129 = 11129;
    public static final int CODE_18104 = 18104;
    public static final int CODE_10255 = 10255;
    public static final int CODE_10113 = 10113;
    public static final int CODE_10618 = 10618;
    public static final int CODE_11130 = 11130;
    public static final int CODE_18105 = 18105;
    public static final int CODE_10256 = 10256;
    public static final int CODE_10114 = 10114;
    public static final int CODE_10619 = 10619;
    public static final int CODE_12104 = 12104;
    public static final int CODE_127 = 127;
    public static final int CODE_10257 = 10257;
    public static final int CODE_10115 = 10115;
    /**
     * 10701 and 10801 are each the only constant in their hundred.
     */
    public static final int CODE_10701 = 10701;
    public static final int CODE_12105 = 12105;
    public static final int CODE_128 = 128;
    public static final int CODE_10623 = 10623;
    public static final int CODE_10116 = 10116;
    public static final int CODE_10801 = 10801;
    public static final int CODE_12106 = 12106;
    public static final int CODE_10920 = 10920;
    public static final int CODE_10266 = 10266;
    public static final int CODE_10117 = 10117;
    public static final int CODE_10901 = 10901;
    public static final int CODE_12107 = 12107;
    public static final int CODE_13108 = 13108;
    public static final int CODE_10118 = 10118;
    public static final int CODE_10902 = 10902;
    public static final int CODE_12108 = 12108;
    /**
     * Same value as CODE_10505, so a map keyed by these values holds a single entry for both
     * names.
     */
    public static final int CODE_10505_B = 10505;
    public static final int CODE_10201 = 10201;
    public static final int CODE_10903 = 10903;
    public static final int CODE_12109 = 12109;
    public static final int CODE_19100 = 19100;
    public static final int CODE_10202 = 10202;
    public static final int CODE_10904 = 10904;
    public static final int CODE_12110 = 12110;
    public static final int CODE_19103 = 19103;
    public static final int CODE_10203 = 10203;
    public static final int CODE_10905 = 10905;
    public static final int CODE_12111 = 12111;
    public static final int CODE_19104 = 19104;
    public static final int CODE_10204 = 10204;
    public static final int CODE_10906 = 10906;
    public static final int CODE_12112 = 12112;
    public static final int CODE_19105 = 19105;
}
