package app.resources;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field below is a compile-time constant, so javac copies the number into each class that
 * reads it. After changing a value, every user must be recompiled, or it keeps the old number.
 * Drawables here run from 727 to 1199 and ids from 1233 to 2084, so no id equals any drawable
 * value. A new entry of either kind should stay outside the other kind's range to keep that true.
 */
public final class ResourceIds {

    public static final class IdIds {

        /**
         * This first run is shorter than the rest. It has 13 values from 1440 to 2064, all with
         * remainder 36 mod 52 (1440 = 27 × 52 + 36, and 2064 = 1440 + 12 × 52).
         */
        @IdRes
        public static final int ID_1440 = 1440;

        @IdRes
        public static final int ID_1492 = 1492;

        @IdRes
        public static final int ID_1544 = 1544;

        @IdRes
        public static final int ID_1596 = 1596;

        @IdRes
        public static final int ID_1648 = 1648;

        @IdRes
        public static final int ID_1700 = 1700;

        @IdRes
        public static final int ID_1752 = 1752;

        @IdRes
        public static final int ID_1804 = 1804;

        @IdRes
        public static final int ID_1856 = 1856;

        @IdRes
        public static final int ID_1908 = 1908;

        @IdRes
        public static final int ID_1960 = 1960;

        @IdRes
        public static final int ID_2012 = 2012;

        @IdRes
        public static final int ID_2064 = 2064;

        /**
         * From here on there are 20 runs of 17 values each, starting at 1233 through 1252. Each
         * run ends 832 above its start: 1233 + 16 × 52 = 2065. This run has remainder 37 mod 52,
         * one above the first run's 36, so the two never meet. Together that gives 13 + 20 × 17 =
         * 353 ids.
         */
        @IdRes
        public static final int ID_1233 = 1233;

        @IdRes
        public static final int ID_1285 = 1285;

        @IdRes
        public static final int ID_1337 = 1337;

        @IdRes
        public static final int ID_1389 = 1389;

        @IdRes
        public static final int ID_1441 = 1441;

        @IdRes
        public static final int ID_1493 = 1493;

        @IdRes
        public static final int ID_1545 = 1545;

        @IdRes
        public static final int ID_1597 = 1597;

        @IdRes
        public static final int ID_1649 = 1649;

        @IdRes
        public static final int ID_1701 = 1701;

        @IdRes
        public static final int ID_1753 = 1753;

        @IdRes
        public static final int ID_1805 = 1805;

        @IdRes
        public static final int ID_1857 = 1857;

        @IdRes
        public static final int ID_1909 = 1909;

        @IdRes
        public static final int ID_1961 = 1961;

        @IdRes
        public static final int ID_2013 = 2013;

        @IdRes
        public static final int ID_2065 = 2065;

        @IdRes
        public static final int ID_1234 = 1234;

        @IdRes
        public static final int ID_1286 = 1286;

        @IdRes
        public static final int ID_1338 = 1338;

        @IdRes
        public static final int ID_1390 = 1390;

        @IdRes
        public static final int ID_1442 = 1442;

        @IdRes
        public static final int ID_1494 = 1494;

        @IdRes
        public static final int ID_1546 = 1546;

        @IdRes
        public static final int ID_1598 = 1598;

        @IdRes
        public static final int ID_1650 = 1650;

        @IdRes
        public static final int ID_1702 = 1702;

        @IdRes
        public static final int ID_1754 = 1754;

        @IdRes
        public static final int ID_1806 = 1806;

        @IdRes
        public static final int ID_1858 = 1858;

        @IdRes
        public static final int ID_1910 = 1910;

        @IdRes
        public static final int ID_1962 = 1962;

        @IdRes
        public static final int ID_2014 = 2014;

        @IdRes
        public static final int ID_2066 = 2066;

        @IdRes
        public static final int ID_1235 = 1235;

        @IdRes
        public static final int ID_1287 = 1287;

        @IdRes
        public static final int ID_1339 = 1339;

        @IdRes
        public static final int ID_1391 = 1391;

        @IdRes
        public static final int ID_1443 = 1443;

        @IdRes
        public static final int ID_1495 = 1495;

        @IdRes
        public static final int ID_1547 = 1547;

        @IdRes
        public static final int ID_1599 = 1599;

        @IdRes
        public static final int ID_1651 = 1651;

        @IdRes
        public static final int ID_1703 = 1703;

        @IdRes
        public static final int ID_1755 = 1755;

        @IdRes
        public static final int ID_1807 = 1807;

        @IdRes
        public static final int ID_1859 = 1859;

        @IdRes
        public static final int ID_1911 = 1911;

        @IdRes
        public static final int ID_1963 = 1963;

        @IdRes
        public static final int ID_2015 = 2015;

        @IdRes
        public static final int ID_2067 = 2067;

        @IdRes
        public static final int ID_1236 = 1236;

        @IdRes
        public static final int ID_1288 = 1288;

        @IdRes
        public static final int ID_1340 = 1340;

        @IdRes
        public static final int ID_1392 = 1392;

        @IdRes
        public static final int ID_1444 = 1444;

        @IdRes
        public static final int ID_1496 = 1496;

        @IdRes
        public static final int ID_1548 = 1548;

        @IdRes
        public static final int ID_1600 = 1600;

        @IdRes
        public static final int ID_1652 = 1652;

        @IdRes
        public static final int ID_1704 = 1704;

        @IdRes
        public static final int ID_1756 = 1756;

        @IdRes
        public static final int ID_1808 = 1808;

        @IdRes
        public static final int ID_1860 = 1860;

        @IdRes
        public static final int ID_1912 = 1912;

        @IdRes
        public static final int ID_1964 = 1964;

        @IdRes
        public static final int ID_2016 = 2016;

        @IdRes
        public static final int ID_2068 = 2068;

        @IdRes
        public static final int ID_1237 = 1237;

        @IdRes
        public static final int ID_1289 = 1289;

        @IdRes
        public static final int ID_1341 = 1341;

        @IdRes
        public static final int ID_1393 = 1393;

        @IdRes
        public static final int ID_1445 = 1445;

        @IdRes
        public static final int ID_1497 = 1497;

        @IdRes
        public static final int ID_1549 = 1549;

        @IdRes
        public static final int ID_1601 = 1601;

        @IdRes
        public static final int ID_1653 = 1653;

        @IdRes
        public static final int ID_1705 = 1705;

        @IdRes
        public static final int ID_1757 = 1757;

        @IdRes
        public static final int ID_1809 = 1809;

        @IdRes
        public static final int ID_1861 = 1861;

        @IdRes
        public static final int ID_1913 = 1913;

        @IdRes
        public static final int ID_1965 = 1965;

        @IdRes
        public static final int ID_2017 = 2017;

        @IdRes
        public static final int ID_2069 = 2069;

        @IdRes
        public static final int ID_1238 = 1238;

        @IdRes
        public static final int ID_1290 = 1290;

        @IdRes
        public static final int ID_1342 = 1342;

        @IdRes
        public static final int ID_1394 = 1394;

        @IdRes
        public static final int ID_1446 = 1446;

        @IdRes
        public static final int ID_1498 = 1498;

        @IdRes
        public static final int ID_1550 = 1550;

        @IdRes
        public static final int ID_1602 = 1602;

        @IdRes
        public static final int ID_1654 = 1654;

        @IdRes
        public static final int ID_1706 = 1706;

        @IdRes
        public static final int ID_1758 = 1758;

        @IdRes
        public static final int ID_1810 = 1810;

        @IdRes
        public static final int ID_1862 = 1862;

        @IdRes
        public static final int ID_1914 = 1914;

        @IdRes
        public static final int ID_1966 = 1966;

        @IdRes
        public static final int ID_2018 = 2018;

        @IdRes
        public static final int ID_2070 = 2070;

        @IdRes
        public static final int ID_1239 = 1239;

        @IdRes
        public static final int ID_1291 = 1291;

        @IdRes
        public static final int ID_1343 = 1343;

        @IdRes
        public static final int ID_1395 = 1395;

        @IdRes
        public static final int ID_1447 = 1447;

        @IdRes
        public static final int ID_1499 = 1499;

        @IdRes
        public static final int ID_1551 = 1551;

        @IdRes
        public static final int ID_1603 = 1603;

        @IdRes
        public static final int ID_1655 = 1655;

        @IdRes
        public static final int ID_1707 = 1707;

        @IdRes
        public static final int ID_1759 = 1759;

        @IdRes
        public static final int ID_1811 = 1811;

        @IdRes
        public static final int ID_1863 = 1863;

        @IdRes
        public static final int ID_1915 = 1915;

        @IdRes
        public static final int ID_1967 = 1967;

        @IdRes
        public static final int ID_2019 = 2019;

        @IdRes
        public static final int ID_2071 = 2071;

        @IdRes
        public static final int ID_1240 = 1240;

        @IdRes
        public static final int ID_1292 = 1292;

        @IdRes
        public static final int ID_1344 = 1344;

        @IdRes
        public static final int ID_1396 = 1396;

        @IdRes
        public static final int ID_1448 = 1448;

        @IdRes
        public static final int ID_1500 = 1500;

        @IdRes
        public static final int ID_1552 = 1552;

        @IdRes
        public static final int ID_1604 = 1604;

        @IdRes
        public static final int ID_1656 = 1656;

        @IdRes
        public static final int ID_1708 = 1708;

        @IdRes
        public static final int ID_1760 = 1760;

        @IdRes
        public static final int ID_1812 = 1812;

        @IdRes
        public static final int ID_1864 = 1864;

        @IdRes
        public static final int ID_1916 = 1916;

        @IdRes
        public static final int ID_1968 = 1968;

        @IdRes
        public static final int ID_2020 = 2020;

        @IdRes
        public static final int ID_2072 = 2072;

        @IdRes
        public static final int ID_1241 = 1241;

        @IdRes
        public static final int ID_1293 = 1293;

        @IdRes
        public static final int ID_1345 = 1345;

        @IdRes
        public static final int ID_1397 = 1397;

        @IdRes
        public static final int ID_1449 = 1449;

        @IdRes
        public static final int ID_1501 = 1501;

        @IdRes
        public static final int ID_1553 = 1553;

        @IdRes
        public static final int ID_1605 = 1605;

        @IdRes
        public static final int ID_1657 = 1657;

        @IdRes
        public static final int ID_1709 = 1709;

        @IdRes
        public static final int ID_1761 = 1761;

        @IdRes
        public static final int ID_1813 = 1813;

        @IdRes
        public static final int ID_1865 = 1865;

        @IdRes
        public static final int ID_1917 = 1917;

        @IdRes
        public static final int ID_1969 = 1969;

        @IdRes
        public static final int ID_2021 = 2021;

        @IdRes
        public static final int ID_2073 = 2073;

        @IdRes
        public static final int ID_1242 = 1242;

        @IdRes
        public static final int ID_1294 = 1294;

        @IdRes
        public static final int ID_1346 = 1346;

        @IdRes
        public static final int ID_1398 = 1398;

        @IdRes
        public static final int ID_1450 = 1450;

        @IdRes
        public static final int ID_1502 = 1502;

        @IdRes
        public static final int ID_1554 = 1554;

        @IdRes
        public static final int ID_1606 = 1606;

        @IdRes
        public static final int ID_1658 = 1658;

        @IdRes
        public static final int ID_1710 = 1710;

        @IdRes
        public static final int ID_1762 = 1762;

        @IdRes
        public static final int ID_1814 = 1814;

        @IdRes
        public static final int ID_1866 = 1866;

        @IdRes
        public static final int ID_1918 = 1918;

        @IdRes
        public static final int ID_1970 = 1970;

        @IdRes
        public static final int ID_2022 = 2022;

        @IdRes
        public static final int ID_2074 = 2074;

        @IdRes
        public static final int ID_1243 = 1243;

        @IdRes
        public static final int ID_1295 = 1295;

        @IdRes
        public static final int ID_1347 = 1347;

        @IdRes
        public static final int ID_1399 = 1399;

        @IdRes
        public static final int ID_1451 = 1451;

        @IdRes
        public static final int ID_1503 = 1503;

        @IdRes
        public static final int ID_1555 = 1555;

        @IdRes
        public static final int ID_1607 = 1607;

        @IdRes
        public static final int ID_1659 = 1659;

        @IdRes
        public static final int ID_1711 = 1711;

        @IdRes
        public static final int ID_1763 = 1763;

        @IdRes
        public static final int ID_1815 = 1815;

        @IdRes
        public static final int ID_1867 = 1867;

        @IdRes
        public static final int ID_1919 = 1919;

        @IdRes
        public static final int ID_1971 = 1971;

        @IdRes
        public static final int ID_2023 = 2023;

        @IdRes
        public static final int ID_2075 = 2075;

        @IdRes
        public static final int ID_1244 = 1244;

        @IdRes
        public static final int ID_1296 = 1296;

        @IdRes
        public static final int ID_1348 = 1348;

        @IdRes
        public static final int ID_1400 = 1400;

        @IdRes
        public static final int ID_1452 = 1452;

        @IdRes
        public static final int ID_1504 = 1504;

        @IdRes
        public static final int ID_1556 = 1556;

        @IdRes
        public static final int ID_1608 = 1608;

        @IdRes
        public static final int ID_1660 = 1660;

        @IdRes
        public static final int ID_1712 = 1712;

        @IdRes
        public static final int ID_1764 = 1764;

        @IdRes
        public static final int ID_1816 = 1816;

        @IdRes
        public static final int ID_1868 = 1868;

        @IdRes
        public static final int ID_1920 = 1920;

        @IdRes
        public static final int ID_1972 = 1972;

        @IdRes
        public static final int ID_2024 = 2024;

        @IdRes
        public static final int ID_2076 = 2076;

        @IdRes
        public static final int ID_1245 = 1245;

        @IdRes
        public static final int ID_1297 = 1297;

        @IdRes
        public static final int ID_1349 = 1349;

        @IdRes
        public static final int ID_1401 = 1401;

        @IdRes
        public static final int ID_1453 = 1453;

        @IdRes
        public static final int ID_1505 = 1505;

        @IdRes
        public static final int ID_1557 = 1557;

        @IdRes
        public static final int ID_1609 = 1609;

        @IdRes
        public static final int ID_1661 = 1661;

        @IdRes
        public static final int ID_1713 = 1713;

        @IdRes
        public static final int ID_1765 = 1765;

        @IdRes
        public static final int ID_1817 = 1817;

        @IdRes
        public static final int ID_1869 = 1869;

        @IdRes
        public static final int ID_1921 = 1921;

        @IdRes
        public static final int ID_1973 = 1973;

        @IdRes
        public static final int ID_2025 = 2025;

        @IdRes
        public static final int ID_2077 = 2077;

        @IdRes
        public static final int ID_1246 = 1246;

        @IdRes
        public static final int ID_1298 = 1298;

        @IdRes
        public static final int ID_1350 = 1350;

        @IdRes
        public static final int ID_1402 = 1402;

        @IdRes
        public static final int ID_1454 = 1454;

        @IdRes
        public static final int ID_1506 = 1506;

        @IdRes
        public static final int ID_1558 = 1558;

        @IdRes
        public static final int ID_1610 = 1610;

        @IdRes
        public static final int ID_1662 = 1662;

        @IdRes
        public static final int ID_1714 = 1714;

        @IdRes
        public static final int ID_1766 = 1766;

        @IdRes
        public static final int ID_1818 = 1818;

        @IdRes
        public static final int ID_1870 = 1870;

        @IdRes
        public static final int ID_1922 = 1922;

        @IdRes
        public static final int ID_1974 = 1974;

        @IdRes
        public static final int ID_2026 = 2026;

        @IdRes
        public static final int ID_2078 = 2078;

        @IdRes
        public static final int ID_1247 = 1247;

        @IdRes
        public static final int ID_1299 = 1299;

        @IdRes
        public static final int ID_1351 = 1351;

        @IdRes
        public static final int ID_1403 = 1403;

        @IdRes
        public static final int ID_1455 = 1455;

        @IdRes
        public static final int ID_1507 = 1507;

        @IdRes
        public static final int ID_1559 = 1559;

        @IdRes
        public static final int ID_1611 = 1611;

        @IdRes
        public static final int ID_1663 = 1663;

        @IdRes
        public static final int ID_1715 = 1715;

        @IdRes
        public static final int ID_1767 = 1767;

        @IdRes
        public static final int ID_1819 = 1819;

        @IdRes
        public static final int ID_1871 = 1871;

        @IdRes
        public static final int ID_1923 = 1923;

        @IdRes
        public static final int ID_1975 = 1975;

        @IdRes
        public static final int ID_2027 = 2027;

        @IdRes
        public static final int ID_2079 = 2079;

        @IdRes
        public static final int ID_1248 = 1248;

        @IdRes
        public static final int ID_1300 = 1300;

        @IdRes
        public static final int ID_1352 = 1352;

        @IdRes
        public static final int ID_1404 = 1404;

        @IdRes
        public static final int ID_1456 = 1456;

        @IdRes
        public static final int ID_1508 = 1508;

        @IdRes
        public static final int ID_1560 = 1560;

        @IdRes
        public static final int ID_1612 = 1612;

        @IdRes
        public static final int ID_1664 = 1664;

        @IdRes
        public static final int ID_1716 = 1716;

        @IdRes
        public static final int ID_1768 = 1768;

        @IdRes
        public static final int ID_1820 = 1820;

        @IdRes
        public static final int ID_1872 = 1872;

        @IdRes
        public static final int ID_1924 = 1924;

        @IdRes
        public static final int ID_1976 = 1976;

        @IdRes
        public static final int ID_2028 = 2028;

        @IdRes
        public static final int ID_2080 = 2080;

        @IdRes
        public static final int ID_1249 = 1249;

        @IdRes
        public static final int ID_1301 = 1301;

        @IdRes
        public static final int ID_1353 = 1353;

        @IdRes
        public static final int ID_1405 = 1405;

        @IdRes
        public static final int ID_1457 = 1457;

        @IdRes
        public static final int ID_1509 = 1509;

        @IdRes
        public static final int ID_1561 = 1561;

        @IdRes
        public static final int ID_1613 = 1613;

        @IdRes
        public static final int ID_1665 = 1665;

        @IdRes
        public static final int ID_1717 = 1717;

        @IdRes
        public static final int ID_1769 = 1769;

        @IdRes
        public static final int ID_1821 = 1821;

        @IdRes
        public static final int ID_1873 = 1873;

        @IdRes
        public static final int ID_1925 = 1925;

        @IdRes
        public static final int ID_1977 = 1977;

        @IdRes
        public static final int ID_2029 = 2029;

        @IdRes
        public static final int ID_2081 = 2081;

        @IdRes
        public static final int ID_1250 = 1250;

        @IdRes
        public static final int ID_1302 = 1302;

        @IdRes
        public static final int ID_1354 = 1354;

        @IdRes
        public static final int ID_1406 = 1406;

        @IdRes
        public static final int ID_1458 = 1458;

        @IdRes
        public static final int ID_1510 = 1510;

        @IdRes
        public static final int ID_1562 = 1562;

        @IdRes
        public static final int ID_1614 = 1614;

        @IdRes
        public static final int ID_1666 = 1666;

        @IdRes
        public static final int ID_1718 = 1718;

        @IdRes
        public static final int ID_1770 = 1770;

        @IdRes
        public static final int ID_1822 = 1822;

        @IdRes
        public static final int ID_1874 = 1874;

        @IdRes
        public static final int ID_1926 = 1926;

        @IdRes
        public static final int ID_1978 = 1978;

        @IdRes
        public static final int ID_2030 = 2030;

        @IdRes
        public static final int ID_2082 = 2082;

        @IdRes
        public static final int ID_1251 = 1251;

        @IdRes
        public static final int ID_1303 = 1303;

        @IdRes
        public static final int ID_1355 = 1355;

        @IdRes
        public static final int ID_1407 = 1407;

        @IdRes
        public static final int ID_1459 = 1459;

        @IdRes
        public static final int ID_1511 = 1511;

        @IdRes
        public static final int ID_1563 = 1563;

        @IdRes
        public static final int ID_1615 = 1615;

        @IdRes
        public static final int ID_1667 = 1667;

        @IdRes
        public static final int ID_1719 = 1719;

        @IdRes
        public static final int ID_1771 = 1771;

        @IdRes
        public static final int ID_1823 = 1823;

        @IdRes
        public static final int ID_1875 = 1875;

        @IdRes
        public static final int ID_1927 = 1927;

        @IdRes
        public static final int ID_1979 = 1979;

        @IdRes
        public static final int ID_2031 = 2031;

        @IdRes
        public static final int ID_2083 = 2083;

        /**
         * Last run of ids, from 1252 to 2084, the largest id in this file. Run remainders so far
         * are 36 through 51, then 0 through 4 (1252 = 24 × 52 + 4). A value in any of those
         * classes between 1233 and 2084 is already taken.
         */
        @IdRes
        public static final int ID_1252 = 1252;

        @IdRes
        public static final int ID_1304 = 1304;

        @IdRes
        public static final int ID_1356 = 1356;

        @IdRes
        public static final int ID_1408 = 1408;

        @IdRes
        public static final int ID_1460 = 1460;

        @IdRes
        public static final int ID_1512 = 1512;

        @IdRes
        public static final int ID_1564 = 1564;

        @IdRes
        public static final int ID_1616 = 1616;

        @IdRes
        public static final int ID_1668 = 1668;

        @IdRes
        public static final int ID_1720 = 1720;

        @IdRes
        public static final int ID_1772 = 1772;

        @IdRes
        public static final int ID_1824 = 1824;

        @IdRes
        public static final int ID_1876 = 1876;

        @IdRes
        public static final int ID_1928 = 1928;

        @IdRes
        public static final int ID_1980 = 1980;

        @IdRes
        public static final int ID_2032 = 2032;

        @IdRes
        public static final int ID_2084 = 2084;
    }

    public static final class Drawable2 {

        /**
         * This run ends at 727 + 9 × 52 = 1195. The next run starts one higher, at 728, and
         * interleaves with this one without overlap because its remainder mod 52 differs by one.
         */
        @DrawableRes
        public static final int DRAWABLE_727 = 727;

        @DrawableRes
        public static final int DRAWABLE_779 = 779;

        @DrawableRes
        public static final int DRAWABLE_831 = 831;

        @DrawableRes
        public static final int DRAWABLE_883 = 883;

        @DrawableRes
        public static final int DRAWABLE_935 = 935;

        @DrawableRes
        public static final int DRAWABLE_987 = 987;

        @DrawableRes
        public static final int DRAWABLE_1039 = 1039;

        @DrawableRes
        public static final int DRAWABLE_1091 = 1091;

        @DrawableRes
        public static final int DRAWABLE_1143 = 1143;

        @DrawableRes
        public static final int DRAWABLE_1195 = 1195;

        @DrawableRes
        public static final int DRAWABLE_728 = 728;

        @DrawableRes
        public static final int DRAWABLE_780 = 780;

        @DrawableRes
        public static final int DRAWABLE_832 = 832;

        @DrawableRes
        public static final int DRAWABLE_884 = 884;

        @DrawableRes
        public static final int DRAWABLE_936 = 936;

        @DrawableRes
        public static final int DRAWABLE_988 = 988;

        @DrawableRes
        public static final int DRAWABLE_1040 = 1040;

        @DrawableRes
        public static final int DRAWABLE_1092 = 1092;

        @DrawableRes
        public static final int DRAWABLE_1144 = 1144;

        @DrawableRes
        public static final int DRAWABLE_1196 = 1196;

        @DrawableRes
        public static final int DRAWABLE_729 = 729;

        @DrawableRes
        public static final int DRAWABLE_781 = 781;

        @DrawableRes
        public static final int DRAWABLE_833 = 833;

        @DrawableRes
        public static final int DRAWABLE_885 = 885;

        @DrawableRes
        public static final int DRAWABLE_937 = 937;

        @DrawableRes
        public static final int DRAWABLE_989 = 989;

        @DrawableRes
        public static final int DRAWABLE_1041 = 1041;

        @DrawableRes
        public static final int DRAWABLE_1093 = 1093;

        @DrawableRes
        public static final int DRAWABLE_1145 = 1145;

        @DrawableRes
        public static final int DRAWABLE_1197 = 1197;

        @DrawableRes
        public static final int DRAWABLE_730 = 730;

        @DrawableRes
        public static final int DRAWABLE_782 = 782;

        @DrawableRes
        public static final int DRAWABLE_834 = 834;

        @DrawableRes
        public static final int DRAWABLE_886 = 886;

        @DrawableRes
        public static final int DRAWABLE_938 = 938;

        @DrawableRes
        public static final int DRAWABLE_990 = 990;

        @DrawableRes
        public static final int DRAWABLE_1042 = 1042;

        @DrawableRes
        public static final int DRAWABLE_1094 = 1094;

        @DrawableRes
        public static final int DRAWABLE_1146 = 1146;

        @DrawableRes
        public static final int DRAWABLE_1198 = 1198;

        /**
         * Last full run, ending at 1199, the largest drawable here. That is still 34 below the
         * smallest id, 1233, which keeps the two ranges apart.
         */
        @DrawableRes
        public static final int DRAWABLE_731 = 731;

        @DrawableRes
        public static final int DRAWABLE_783 = 783;

        @DrawableRes
        public static final int DRAWABLE_835 = 835;

        @DrawableRes
        public static final int DRAWABLE_887 = 887;

        @DrawableRes
        public static final int DRAWABLE_939 = 939;

        @DrawableRes
        public static final int DRAWABLE_991 = 991;

        @DrawableRes
        public static final int DRAWABLE_1043 = 1043;

        @DrawableRes
        public static final int DRAWABLE_1095 = 1095;

        @DrawableRes
        public static final int DRAWABLE_1147 = 1147;

        @DrawableRes
        public static final int DRAWABLE_1199 = 1199;

        /**
         * This run holds only three values, 732, 784 and 836. The value 888 that would follow in
         * the pattern is not defined, so code must not assume every run here has 10 entries.
         */
        @DrawableRes
        public static final int DRAWABLE_732 = 732;

        @DrawableRes
        public static final int DRAWABLE_784 = 784;

        @DrawableRes
        public static final int DRAWABLE_836 = 836;
    }
}
