package app.resources;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Holds resource ID constants grouped by resource type in nested classes. Each field is a static
 * final int set from a literal, so it is a compile-time constant: javac copies the number into
 * every class that reads it. A class compiled against an older value keeps that value until it is
 * recompiled, so changing a number here means rebuilding every user.
 */
public final class ResourceIds {
    public static final class IdIds {
        /**
         * Entries run in rows of 17 with a step of 52, and each row starts one above the row
         * before. The first row is 1253, 1305, 1357 … 2085, where 2085 = 1253 + 16 × 52. The next
         * row starts at 1254. Source order is therefore not numeric order, so look a value up by
         * name, not by its position in the list. Each name ends in its own value, so changing a
         * number without renaming the field leaves a misleading name.
         */
        @IdRes public static final int ID_1253 = 1253;
        @IdRes public static final int ID_1305 = 1305;
        @IdRes public static final int ID_1357 = 1357;
        @IdRes public static final int ID_1409 = 1409;
        @IdRes public static final int ID_1461 = 1461;
        @IdRes public static final int ID_1513 = 1513;
        @IdRes public static final int ID_1565 = 1565;
        @IdRes public static final int ID_1617 = 1617;
        @IdRes public static final int ID_1669 = 1669;
        @IdRes public static final int ID_1721 = 1721;
        @IdRes public static final int ID_1773 = 1773;
        @IdRes public static final int ID_1825 = 1825;
        @IdRes public static final int ID_1877 = 1877;
        @IdRes public static final int ID_1929 = 1929;
        @IdRes public static final int ID_1981 = 1981;
        @IdRes public static final int ID_2033 = 2033;
        @IdRes public static final int ID_2085 = 2085;
        @IdRes public static final int ID_1254 = 1254;
        @IdRes public static final int ID_1306 = 1306;
        @IdRes public static final int ID_1358 = 1358;
        @IdRes public static final int ID_1410 = 1410;
        @IdRes public static final int ID_1462 = 1462;
        @IdRes public static final int ID_1514 = 1514;
        @IdRes public static final int ID_1566 = 1566;
        @IdRes public static final int ID_1618 = 1618;
        @IdRes public static final int ID_1670 = 1670;
        @IdRes public static final int ID_1722 = 1722;
        @IdRes public static final int ID_1774 = 1774;
        @IdRes public static final int ID_1826 = 1826;
        @IdRes public static final int ID_1878 = 1878;
        @IdRes public static final int ID_1930 = 1930;
        @IdRes public static final int ID_1982 = 1982;
        @IdRes public static final int ID_2034 = 2034;
        @IdRes public static final int ID_2086 = 2086;
        @IdRes public static final int ID_1255 = 1255;
        @IdRes public static final int ID_1307 = 1307;
        @IdRes public static final int ID_1359 = 1359;
        @IdRes public static final int ID_1411 = 1411;
        @IdRes public static final int ID_1463 = 1463;
        @IdRes public static final int ID_1515 = 1515;
        @IdRes public static final int ID_1567 = 1567;
        @IdRes public static final int ID_1619 = 1619;
        @IdRes public static final int ID_1671 = 1671;
        @IdRes public static final int ID_1723 = 1723;
        @IdRes public static final int ID_1775 = 1775;
        @IdRes public static final int ID_1827 = 1827;
        @IdRes public static final int ID_1879 = 1879;
        @IdRes public static final int ID_1931 = 1931;
        @IdRes public static final int ID_1983 = 1983;
        @IdRes public static final int ID_2035 = 2035;
        @IdRes public static final int ID_2087 = 2087;
        @IdRes public static final int ID_1256 = 1256;
        @IdRes public static final int ID_1308 = 1308;
        @IdRes public static final int ID_1360 = 1360;
        @IdRes public static final int ID_1412 = 1412;
        @IdRes public static final int ID_1464 = 1464;
        @IdRes public static final int ID_1516 = 1516;
        @IdRes public static final int ID_1568 = 1568;
        @IdRes public static final int ID_1620 = 1620;
        @IdRes public static final int ID_1672 = 1672;
        @IdRes public static final int ID_1724 = 1724;
        @IdRes public static final int ID_1776 = 1776;
        @IdRes public static final int ID_1828 = 1828;
        @IdRes public static final int ID_1880 = 1880;
        @IdRes public static final int ID_1932 = 1932;
        @IdRes public static final int ID_1984 = 1984;
        @IdRes public static final int ID_2036 = 2036;
        @IdRes public static final int ID_2088 = 2088;
        @IdRes public static final int ID_1257 = 1257;
        @IdRes public static final int ID_1309 = 1309;
        @IdRes public static final int ID_1361 = 1361;
        @IdRes public static final int ID_1413 = 1413;
        @IdRes public static final int ID_1465 = 1465;
        @IdRes public static final int ID_1517 = 1517;
        @IdRes public static final int ID_1569 = 1569;
        @IdRes public static final int ID_1621 = 1621;
        @IdRes public static final int ID_1673 = 1673;
        @IdRes public static final int ID_1725 = 1725;
        @IdRes public static final int ID_1777 = 1777;
        @IdRes public static final int ID_1829 = 1829;
        @IdRes public static final int ID_1881 = 1881;
        @IdRes public static final int ID_1933 = 1933;
        @IdRes public static final int ID_1985 = 1985;
        @IdRes public static final int ID_2037 = 2037;
        @IdRes public static final int ID_2089 = 2089;
        @IdRes public static final int ID_1258 = 1258;
        @IdRes public static final int ID_1310 = 1310;
        @IdRes public static final int ID_1362 = 1362;
        @IdRes public static final int ID_1414 = 1414;
        @IdRes public static final int ID_1466 = 1466;
        @IdRes public static final int ID_1518 = 1518;
        @IdRes public static final int ID_1570 = 1570;
        @IdRes public static final int ID_1622 = 1622;
        @IdRes public static final int ID_1674 = 1674;
        @IdRes public static final int ID_1726 = 1726;
        @IdRes public static final int ID_1778 = 1778;
        @IdRes public static final int ID_1830 = 1830;
        @IdRes public static final int ID_1882 = 1882;
        @IdRes public static final int ID_1934 = 1934;
        @IdRes public static final int ID_1986 = 1986;
        @IdRes public static final int ID_2038 = 2038;
        @IdRes public static final int ID_2090 = 2090;
        /**
         * The last row is short: ten entries, 1259 through 1727 (1259 + 9 × 52). The row above
         * ends at 2090 (1258 + 16 × 52), the largest value in IdIds. That gives 6 × 17 + 10 = 112
         * constants. Many numbers between 1253 and 2090, such as 1260, appear in no row.
         */
        @IdRes public static final int ID_1259 = 1259;
        @IdRes public static final int ID_1311 = 1311;
        @IdRes public static final int ID_1363 = 1363;
        @IdRes public static final int ID_1415 = 1415;
        @IdRes public static final int ID_1467 = 1467;
        @IdRes public static final int ID_1519 = 1519;
        @IdRes public static final int ID_1571 = 1571;
        @IdRes public static final int ID_1623 = 1623;
        @IdRes public static final int ID_1675 = 1675;
        @IdRes public static final int ID_1727 = 1727;
    }

    /**
     * Five consecutive values, 2097 to 2101. The three groups use ranges that do not overlap:
     * IdIds tops out at 2090, IntegerIds covers 2097–2101, and LayoutIds covers 2102–2363. Nothing
     * here uses 2091–2096. Because the ranges are disjoint, a number alone tells which group it
     * belongs to. A new constant keeps that property only if its value stays outside the other
     * groups' ranges.
     */
    public static final class IntegerIds {
        /**
         * The lowest value in this group, one above the unused gap that starts after IdIds'
         * maximum of 2090.
         */
        @IntegerRes public static final int INTEGER_2097 = 2097;
        @IntegerRes public static final int INTEGER_2098 = 2098;
        @IntegerRes public static final int INTEGER_2099 = 2099;
        @IntegerRes public static final int INTEGER_2100 = 2100;
        /**
         * The highest IntegerIds value. The next number, 2102, is already the first LayoutIds
         * entry, so this group cannot grow upward without overlapping LayoutIds.
         */
        @IntegerRes public static final int INTEGER_2101 = 2101;
    }

    /**
     * Holds 262 consecutive values, 2102 to 2363 (2363 − 2102 + 1), declared in ascending order
     * with no gaps. The entry at position k, counting from 0, holds 2102 + k. For example,
     * position 10 is LAYOUT_2112. This group is the only one where source order and numeric order
     * agree.
     */
    public static final class LayoutIds {
        /**
         * The first layout value. It sits directly after IntegerIds' last value of 2101, so the
         * two groups touch with no spare number between them.
         */
        @LayoutRes public static final int LAYOUT_2102 = 2102;
        @LayoutRes public static final int LAYOUT_2103 = 2103;
        @LayoutRes public static final int LAYOUT_2104 = 2104;
        @LayoutRes public static final int LAYOUT_2105 = 2105;
        @LayoutRes public static final int LAYOUT_2106 = 2106;
        @LayoutRes public static final int LAYOUT_2107 = 2107;
        @LayoutRes public static final int LAYOUT_2108 = 2108;
        @LayoutRes public static final int LAYOUT_2109 = 2109;
        @LayoutRes public static final int LAYOUT_2110 = 2110;
        @LayoutRes public static final int LAYOUT_2111 = 2111;
        @LayoutRes public static final int LAYOUT_2112 = 2112;
        @LayoutRes public static final int LAYOUT_2113 = 2113;
        @LayoutRes public static final int LAYOUT_2114 = 2114;
        @LayoutRes public static final int LAYOUT_2115 = 2115;
        @LayoutRes public static final int LAYOUT_2116 = 2116;
        @LayoutRes public static final int LAYOUT_2117 = 2117;
        @LayoutRes public static final int LAYOUT_2118 = 2118;
        @LayoutRes public static final int LAYOUT_2119 = 2119;
        @LayoutRes public static final int LAYOUT_2120 = 2120;
        @LayoutRes public static final int LAYOUT_2121 = 2121;
        @LayoutRes public static final int LAYOUT_2122 = 2122;
        @LayoutRes public static final int LAYOUT_2123 = 2123;
        @LayoutRes public static final int LAYOUT_2124 = 2124;
        @LayoutRes public static final int LAYOUT_2125 = 2125;
        @LayoutRes public static final int LAYOUT_2126 = 2126;
        @LayoutRes public static final int LAYOUT_2127 = 2127;
        @LayoutRes public static final int LAYOUT_2128 = 2128;
        @LayoutRes public static final int LAYOUT_2129 = 2129;
        @LayoutRes public static final int LAYOUT_2130 = 2130;
        @LayoutRes public static final int LAYOUT_2131 = 2131;
        @LayoutRes public static final int LAYOUT_2132 = 2132;
        @LayoutRes public static final int LAYOUT_2133 = 2133;
        @LayoutRes public static final int LAYOUT_2134 = 2134;
        @LayoutRes public static final int LAYOUT_2135 = 2135;
        @LayoutRes public static final int LAYOUT_2136 = 2136;
        @LayoutRes public static final int LAYOUT_2137 = 2137;
        @LayoutRes public static final int LAYOUT_2138 = 2138;
        @LayoutRes public static final int LAYOUT_2139 = 2139;
        @LayoutRes public static final int LAYOUT_2140 = 2140;
        @LayoutRes public static final int LAYOUT_2141 = 2141;
        @LayoutRes public static final int LAYOUT_2142 = 2142;
        @LayoutRes public static final int LAYOUT_2143 = 2143;
        @LayoutRes public static final int LAYOUT_2144 = 2144;
        @LayoutRes public static final int LAYOUT_2145 = 2145;
        @LayoutRes public static final int LAYOUT_2146 = 2146;
        @LayoutRes public static final int LAYOUT_2147 = 2147;
        @LayoutRes public static final int LAYOUT_2148 = 2148;
        @LayoutRes public static final int LAYOUT_2149 = 2149;
        @LayoutRes public static final int LAYOUT_2150 = 2150;
        @LayoutRes public static final int LAYOUT_2151 = 2151;
        @LayoutRes public static final int LAYOUT_2152 = 2152;
        @LayoutRes public static final int LAYOUT_2153 = 2153;
        @LayoutRes public static final int LAYOUT_2154 = 2154;
        @LayoutRes public static final int LAYOUT_2155 = 2155;
        @LayoutRes public static final int LAYOUT_2156 = 2156;
        @LayoutRes public static final int LAYOUT_2157 = 2157;
        @LayoutRes public static final int LAYOUT_2158 = 2158;
        @LayoutRes public static final int LAYOUT_2159 = 2159;
        @LayoutRes public static final int LAYOUT_2160 = 2160;
        @LayoutRes public static final int LAYOUT_2161 = 2161;
        @LayoutRes public static final int LAYOUT_2162 = 2162;
        @LayoutRes public static final int LAYOUT_2163 = 2163;
        @LayoutRes public static final int LAYOUT_2164 = 2164;
        @LayoutRes public static final int LAYOUT_2165 = 2165;
        @LayoutRes public static final int LAYOUT_2166 = 2166;
        @LayoutRes public static final int LAYOUT_2167 = 2167;
        @LayoutRes public static final int LAYOUT_2168 = 2168;
        @LayoutRes public static final int LAYOUT_2169 = 2169;
        @LayoutRes public static final int LAYOUT_2170 = 2170;
        @LayoutRes public static final int LAYOUT_2171 = 2171;
        @LayoutRes public static final int LAYOUT_2172 = 2172;
        @LayoutRes public static final int LAYOUT_2173 = 2173;
        @LayoutRes public static final int LAYOUT_2174 = 2174;
        @LayoutRes public static final int LAYOUT_2175 = 2175;
        @LayoutRes public static final int LAYOUT_2176 = 2176;
        @LayoutRes public static final int LAYOUT_2177 = 2177;
        @LayoutRes public static final int LAYOUT_2178 = 2178;
        @LayoutRes public static final int LAYOUT_2179 = 2179;
        @LayoutRes public static final int LAYOUT_2180 = 2180;
        @LayoutRes public static final int LAYOUT_2181 = 2181;
        @LayoutRes public static final int LAYOUT_2182 = 2182;
        @LayoutRes public static final int LAYOUT_2183 = 2183;
        @LayoutRes public static final int LAYOUT_2184 = 2184;
        @LayoutRes public static final int LAYOUT_2185 = 2185;
        @LayoutRes public static final int LAYOUT_2186 = 2186;
        @LayoutRes public static final int LAYOUT_2187 = 2187;
        @LayoutRes public static final int LAYOUT_2188 = 2188;
        @LayoutRes public static final int LAYOUT_2189 = 2189;
        @LayoutRes public static final int LAYOUT_2190 = 2190;
        @LayoutRes public static final int LAYOUT_2191 = 2191;
        @LayoutRes public static final int LAYOUT_2192 = 2192;
        @LayoutRes public static final int LAYOUT_2193 = 2193;
        @LayoutRes public static final int LAYOUT_2194 = 2194;
        @LayoutRes public static final int LAYOUT_2195 = 2195;
        @LayoutRes public static final int LAYOUT_2196 = 2196;
        @LayoutRes public static final int LAYOUT_2197 = 2197;
        @LayoutRes public static final int LAYOUT_2198 = 2198;
        @LayoutRes public static final int LAYOUT_2199 = 2199;
        @LayoutRes public static final int LAYOUT_2200 = 2200;
        @LayoutRes public static final int LAYOUT_2201 = 2201;
        @LayoutRes public static final int LAYOUT_2202 = 2202;
        @LayoutRes public static final int LAYOUT_2203 = 2203;
        @LayoutRes public static final int LAYOUT_2204 = 2204;
        @LayoutRes public static final int LAYOUT_2205 = 2205;
        @LayoutRes public static final int LAYOUT_2206 = 2206;
        @LayoutRes public static final int LAYOUT_2207 = 2207;
        @LayoutRes public static final int LAYOUT_2208 = 2208;
        @LayoutRes public static final int LAYOUT_2209 = 2209;
        @LayoutRes public static final int LAYOUT_2210 = 2210;
        @LayoutRes public static final int LAYOUT_2211 = 2211;
        @LayoutRes public static final int LAYOUT_2212 = 2212;
        @LayoutRes public static final int LAYOUT_2213 = 2213;
        @LayoutRes public static final int LAYOUT_2214 = 2214;
        @LayoutRes public static final int LAYOUT_2215 = 2215;
        @LayoutRes public static final int LAYOUT_2216 = 2216;
        @LayoutRes public static final int LAYOUT_2217 = 2217;
        @LayoutRes public static final int LAYOUT_2218 = 2218;
        @LayoutRes public static final int LAYOUT_2219 = 2219;
        @LayoutRes public static final int LAYOUT_2220 = 2220;
        @LayoutRes public static final int LAYOUT_2221 = 2221;
        @LayoutRes public static final int LAYOUT_2222 = 2222;
        @LayoutRes public static final int LAYOUT_2223 = 2223;
        @LayoutRes public static final int LAYOUT_2224 = 2224;
        @LayoutRes public static final int LAYOUT_2225 = 2225;
        @LayoutRes public static final int LAYOUT_2226 = 2226;
        @LayoutRes public static final int LAYOUT_2227 = 2227;
        @LayoutRes public static final int LAYOUT_2228 = 2228;
        @LayoutRes public static final int LAYOUT_2229 = 2229;
        @LayoutRes public static final int LAYOUT_2230 = 2230;
        @LayoutRes public static final int LAYOUT_2231 = 2231;
        @LayoutRes public static final int LAYOUT_2232 = 2232;
        @LayoutRes public static final int LAYOUT_2233 = 2233;
        @LayoutRes public static final int LAYOUT_2234 = 2234;
        @LayoutRes public static final int LAYOUT_2235 = 2235;
        @LayoutRes public static final int LAYOUT_2236 = 2236;
        @LayoutRes public static final int LAYOUT_2237 = 2237;
        @LayoutRes public static final int LAYOUT_2238 = 2238;
        @LayoutRes public static final int LAYOUT_2239 = 2239;
        @LayoutRes public static final int LAYOUT_2240 = 2240;
        @LayoutRes public static final int LAYOUT_2241 = 2241;
        @LayoutRes public static final int LAYOUT_2242 = 2242;
        @LayoutRes public static final int LAYOUT_2243 = 2243;
        @LayoutRes public static final int LAYOUT_2244 = 2244;
        @LayoutRes public static final int LAYOUT_2245 = 2245;
        @LayoutRes public static final int LAYOUT_2246 = 2246;
        @LayoutRes public static final int LAYOUT_2247 = 2247;
        @LayoutRes public static final int LAYOUT_2248 = 2248;
        @LayoutRes public static final int LAYOUT_2249 = 2249;
        @LayoutRes public static final int LAYOUT_2250 = 2250;
        @LayoutRes public static final int LAYOUT_2251 = 2251;
        @LayoutRes public static final int LAYOUT_2252 = 2252;
        @LayoutRes public static final int LAYOUT_2253 = 2253;
        @LayoutRes public static final int LAYOUT_2254 = 2254;
        @LayoutRes public static final int LAYOUT_2255 = 2255;
        @LayoutRes public static final int LAYOUT_2256 = 2256;
        @LayoutRes public static final int LAYOUT_2257 = 2257;
        @LayoutRes public static final int LAYOUT_2258 = 2258;
        @LayoutRes public static final int LAYOUT_2259 = 2259;
        @LayoutRes public static final int LAYOUT_2260 = 2260;
        @LayoutRes public static final int LAYOUT_2261 = 2261;
        @LayoutRes public static final int LAYOUT_2262 = 2262;
        @LayoutRes public static final int LAYOUT_2263 = 2263;
        @LayoutRes public static final int LAYOUT_2264 = 2264;
        @LayoutRes public static final int LAYOUT_2265 = 2265;
        @LayoutRes public static final int LAYOUT_2266 = 2266;
        @LayoutRes public static final int LAYOUT_2267 = 2267;
        @LayoutRes public static final int LAYOUT_2268 = 2268;
        @LayoutRes public static final int LAYOUT_2269 = 2269;
        @LayoutRes public static final int LAYOUT_2270 = 2270;
        @LayoutRes public static final int LAYOUT_2271 = 2271;
        @LayoutRes public static final int LAYOUT_2272 = 2272;
        @LayoutRes public static final int LAYOUT_2273 = 2273;
        @LayoutRes public static final int LAYOUT_2274 = 2274;
        @LayoutRes public static final int LAYOUT_2275 = 2275;
        @LayoutRes public static final int LAYOUT_2276 = 2276;
        @LayoutRes public static final int LAYOUT_2277 = 2277;
        @LayoutRes public static final int LAYOUT_2278 = 2278;
        @LayoutRes public static final int LAYOUT_2279 = 2279;
        @LayoutRes public static final int LAYOUT_2280 = 2280;
        @LayoutRes public static final int LAYOUT_2281 = 2281;
        @LayoutRes public static final int LAYOUT_2282 = 2282;
        @LayoutRes public static final int LAYOUT_2283 = 2283;
        @LayoutRes public static final int LAYOUT_2284 = 2284;
        @LayoutRes public static final int LAYOUT_2285 = 2285;
        @LayoutRes public static final int LAYOUT_2286 = 2286;
        @LayoutRes public static final int LAYOUT_2287 = 2287;
        @LayoutRes public static final int LAYOUT_2288 = 2288;
        @LayoutRes public static final int LAYOUT_2289 = 2289;
        @LayoutRes public static final int LAYOUT_2290 = 2290;
        @LayoutRes public static final int LAYOUT_2291 = 2291;
        @LayoutRes public static final int LAYOUT_2292 = 2292;
        @LayoutRes public static final int LAYOUT_2293 = 2293;
        @LayoutRes public static final int LAYOUT_2294 = 2294;
        @LayoutRes public static final int LAYOUT_2295 = 2295;
        @LayoutRes public static final int LAYOUT_2296 = 2296;
        @LayoutRes public static final int LAYOUT_2297 = 2297;
        @LayoutRes public static final int LAYOUT_2298 = 2298;
        @LayoutRes public static final int LAYOUT_2299 = 2299;
        @LayoutRes public static final int LAYOUT_2300 = 2300;
        @LayoutRes public static final int LAYOUT_2301 = 2301;
        @LayoutRes public static final int LAYOUT_2302 = 2302;
        @LayoutRes public static final int LAYOUT_2303 = 2303;
        @LayoutRes public static final int LAYOUT_2304 = 2304;
        @LayoutRes public static final int LAYOUT_2305 = 2305;
        @LayoutRes public static final int LAYOUT_2306 = 2306;
        @LayoutRes public static final int LAYOUT_2307 = 2307;
        @LayoutRes public static final int LAYOUT_2308 = 2308;
        @LayoutRes public static final int LAYOUT_2309 = 2309;
        @LayoutRes public static final int LAYOUT_2310 = 2310;
        @LayoutRes public static final int LAYOUT_2311 = 2311;
        @LayoutRes public static final int LAYOUT_2312 = 2312;
        @LayoutRes public static final int LAYOUT_2313 = 2313;
        @LayoutRes public static final int LAYOUT_2314 = 2314;
        @LayoutRes public static final int LAYOUT_2315 = 2315;
        @LayoutRes public static final int LAYOUT_2316 = 2316;
        @LayoutRes public static final int LAYOUT_2317 = 2317;
        @LayoutRes public static final int LAYOUT_2318 = 2318;
        @LayoutRes public static final int LAYOUT_2319 = 2319;
        @LayoutRes public static final int LAYOUT_2320 = 2320;
        @LayoutRes public static final int LAYOUT_2321 = 2321;
        @LayoutRes public static final int LAYOUT_2322 = 2322;
        @LayoutRes public static final int LAYOUT_2323 = 2323;
        @LayoutRes public static final int LAYOUT_2324 = 2324;
        @LayoutRes public static final int LAYOUT_2325 = 2325;
        @LayoutRes public static final int LAYOUT_2326 = 2326;
        @LayoutRes public static final int LAYOUT_2327 = 2327;
        @LayoutRes public static final int LAYOUT_2328 = 2328;
        @LayoutRes public static final int LAYOUT_2329 = 2329;
        @LayoutRes public static final int LAYOUT_2330 = 2330;
        @LayoutRes public static final int LAYOUT_2331 = 2331;
        @LayoutRes public static final int LAYOUT_2332 = 2332;
        @LayoutRes public static final int LAYOUT_2333 = 2333;
        @LayoutRes public static final int LAYOUT_2334 = 2334;
        @LayoutRes public static final int LAYOUT_2335 = 2335;
        @LayoutRes public static final int LAYOUT_2336 = 2336;
        @LayoutRes public static final int LAYOUT_2337 = 2337;
        @LayoutRes public static final int LAYOUT_2338 = 2338;
        @LayoutRes public static final int LAYOUT_2339 = 2339;
        @LayoutRes public static final int LAYOUT_2340 = 2340;
        @LayoutRes public static final int LAYOUT_2341 = 2341;
        @LayoutRes public static final int LAYOUT_2342 = 2342;
        @LayoutRes public static final int LAYOUT_2343 = 2343;
        @LayoutRes public static final int LAYOUT_2344 = 2344;
        @LayoutRes public static final int LAYOUT_2345 = 2345;
        @LayoutRes public static final int LAYOUT_2346 = 2346;
        @LayoutRes public static final int LAYOUT_2347 = 2347;
        @LayoutRes public static final int LAYOUT_2348 = 2348;
        @LayoutRes public static final int LAYOUT_2349 = 2349;
        @LayoutRes public static final int LAYOUT_2350 = 2350;
        @LayoutRes public static final int LAYOUT_2351 = 2351;
        @LayoutRes public static final int LAYOUT_2352 = 2352;
        @LayoutRes public static final int LAYOUT_2353 = 2353;
        @LayoutRes public static final int LAYOUT_2354 = 2354;
        @LayoutRes public static final int LAYOUT_2355 = 2355;
        @LayoutRes public static final int LAYOUT_2356 = 2356;
        @LayoutRes public static final int LAYOUT_2357 = 2357;
        @LayoutRes public static final int LAYOUT_2358 = 2358;
        @LayoutRes public static final int LAYOUT_2359 = 2359;
        @LayoutRes public static final int LAYOUT_2360 = 2360;
        @LayoutRes public static final int LAYOUT_2361 = 2361;
        @LayoutRes public static final int LAYOUT_2362 = 2362;
        /**
         * The largest value in the whole class. A layout added after this line would continue at
         * 2364, which keeps the run contiguous and above every other group.
         */
        @LayoutRes public static final int LAYOUT_2363 = 2363;
    }
}
