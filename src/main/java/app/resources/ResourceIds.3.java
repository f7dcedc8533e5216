package app.resources;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;

/**
 * Holds the string and menu ids as plain int constants. Both nested classes share one unbroken
 * number range: the menus take 2364 and 2365 and the strings run on from 2366 to 2650, with no
 * gaps and no repeats. A new id placed in either class must not reuse a number from the other,
 * because an int carries nothing that tells a string id from a menu id once it is passed around.
 */
public final class ResourceIds {
    /**
     * Every field is a static final int with a literal value, so Java treats it as a compile-time
     * constant. Callers get the number copied into their own class files, which also lets these
     * fields serve as switch case labels. After changing a value, recompile every class that reads
     * it, or it keeps the old number. Two fields with the same value would also fail to compile as
     * separate case labels in one switch.
     */
    public static final class StringIds {
        @StringRes public static final int stringC = 2366;
        @StringRes public static final int stringD = 2367;
        @StringRes public static final int stringE = 2368;
        @StringRes public static final int stringF = 2369;
        @StringRes public static final int stringG = 2370;
        @StringRes public static final int stringH = 2371;
        @StringRes public static final int stringI = 2372;
        @StringRes public static final int stringJ = 2373;
        @StringRes public static final int stringK = 2374;
        @StringRes public static final int stringL = 2375;
        @StringRes public static final int stringM = 2376;
        @StringRes public static final int stringN = 2377;
        @StringRes public static final int stringO = 2378;
        @StringRes public static final int stringP = 2379;
        @StringRes public static final int stringQ = 2380;
        @StringRes public static final int stringR = 2381;
        @StringRes public static final int stringS = 2382;
        @StringRes public static final int stringT = 2383;
        @StringRes public static final int stringU = 2384;
        @StringRes public static final int stringV = 2385;
        @StringRes public static final int stringW = 2386;
        @StringRes public static final int stringX = 2387;
        @StringRes public static final int stringY = 2388;
        @StringRes public static final int stringZ = 2389;
        /**
         * First name of group 0. The unsuffixed group covers only C to Z, which is 24 names, so
         * this one lands at 2366 + 24 = 2390.
         */
        @StringRes public static final int stringA0 = 2390;
        @StringRes public static final int stringB0 = 2391;
        @StringRes public static final int stringC0 = 2392;
        @StringRes public static final int stringD0 = 2393;
        @StringRes public static final int stringE0 = 2394;
        @StringRes public static final int stringF0 = 2395;
        @StringRes public static final int stringG0 = 2396;
        @StringRes public static final int stringH0 = 2397;
        @StringRes public static final int stringI0 = 2398;
        @StringRes public static final int stringJ0 = 2399;
        @StringRes public static final int stringK0 = 2400;
        @StringRes public static final int stringL0 = 2401;
        @StringRes public static final int stringM0 = 2402;
        @StringRes public static final int stringN0 = 2403;
        @StringRes public static final int stringO0 = 2404;
        @StringRes public static final int stringP0 = 2405;
        @StringRes public static final int stringQ0 = 2406;
        @StringRes public static final int stringR0 = 2407;
        @StringRes public static final int stringS0 = 2408;
        @StringRes public static final int stringT0 = 2409;
        @StringRes public static final int stringU0 = 2410;
        @StringRes public static final int stringV0 = 2411;
        @StringRes public static final int stringW0 = 2412;
        @StringRes public static final int stringX0 = 2413;
        @StringRes public static final int stringY0 = 2414;
        @StringRes public static final int stringZ0 = 2415;
        /**
         * Each full group holds A to Z, which is 26 values, so group 1 starts at 2390 + 26 = 2416.
         * As a check on the pattern, stringZ9 is 2390 + 26 * 9 + 25 = 2649.
         */
        @StringRes public static final int stringA1 = 2416;
        @StringRes public static final int stringB1 = 2417;
        @StringRes public static final int stringC1 = 2418;
        @StringRes public static final int stringD1 = 2419;
        @StringRes public static final int stringE1 = 2420;
        @StringRes public static final int stringF1 = 2421;
        @StringRes public static final int stringG1 = 2422;
        @StringRes public static final int stringH1 = 2423;
        @StringRes public static final int stringI1 = 2424;
        @StringRes public static final int stringJ1 = 2425;
        @StringRes public static final int stringK1 = 2426;
        @StringRes public static final int stringL1 = 2427;
        @StringRes public static final int stringM1 = 2428;
        @StringRes public static final int stringN1 = 2429;
        @StringRes public static final int stringO1 = 2430;
        @StringRes public static final int stringP1 = 2431;
        @StringRes public static final int stringQ1 = 2432;
        @StringRes public static final int stringR1 = 2433;
        @StringRes public static final int stringS1 = 2434;
        @StringRes public static final int stringT1 = 2435;
        @StringRes public static final int stringU1 = 2436;
        @StringRes public static final int stringV1 = 2437;
        @StringRes public static final int stringW1 = 2438;
        @StringRes public static final int stringX1 = 2439;
        @StringRes public static final int stringY1 = 2440;
        @StringRes public static final int stringZ1 = 2441;
        @StringRes public static final int stringA2 = 2442;
        @StringRes public static final int stringB2 = 2443;
        @StringRes public static final int stringC2 = 2444;
        @StringRes public static final int stringD2 = 2445;
        @StringRes public static final int stringE2 = 2446;
        @StringRes public static final int stringF2 = 2447;
        @StringRes public static final int stringG2 = 2448;
        @StringRes public static final int stringH2 = 2449;
        @StringRes public static final int stringI2 = 2450;
        @StringRes public static final int stringJ2 = 2451;
        @StringRes public static final int stringK2 = 2452;
        @StringRes public static final int stringL2 = 2453;
        @StringRes public static final int stringM2 = 2454;
        @StringRes public static final int stringN2 = 2455;
        @StringRes public static final int stringO2 = 2456;
        @StringRes public static final int stringP2 = 2457;
        @StringRes public static final int stringQ2 = 2458;
        @StringRes public static final int stringR2 = 2459;
        @StringRes public static final int stringS2 = 2460;
        @StringRes public static final int stringT2 = 2461;
        @StringRes public static final int stringU2 = 2462;
        @StringRes public static final int stringV2 = 2463;
        @StringRes public static final int stringW2 = 2464;
        @StringRes public static final int stringX2 = 2465;
        @StringRes public static final int stringY2 = 2466;
        @StringRes public static final int stringZ2 = 2467;
        @StringRes public static final int stringA3 = 2468;
        @StringRes public static final int stringB3 = 2469;
        @StringRes public static final int stringC3 = 2470;
        @StringRes public static final int stringD3 = 2471;
        @StringRes public static final int stringE3 = 2472;
        @StringRes public static final int stringF3 = 2473;
        @StringRes public static final int stringG3 = 2474;
        @StringRes public static final int stringH3 = 2475;
        @StringRes public static final int stringI3 = 2476;
        @StringRes public static final int stringJ3 = 2477;
        @StringRes public static final int stringK3 = 2478;
        @StringRes public static final int stringL3 = 2479;
        @StringRes public static final int stringM3 = 2480;
        @StringRes public static final int stringN3 = 2481;
        @StringRes public static final int stringO3 = 2482;
        @StringRes public static final int stringP3 = 2483;
        @StringRes public static final int stringQ3 = 2484;
        @StringRes public static final int stringR3 = 2485;
        @StringRes public static final int stringS3 = 2486;
        @StringRes public static final int stringT3 = 2487;
        @StringRes public static final int stringU3 = 2488;
        @StringRes public static final int stringV3 = 2489;
        @StringRes public static final int stringW3 = 2490;
        @StringRes public static final int stringX3 = 2491;
        @StringRes public static final int stringY3 = 2492;
        @StringRes public static final int stringZ3 = 2493;
        @StringRes public static final int stringA4 = 2494;
        @StringRes public static final int stringB4 = 2495;
        @StringRes public static final int stringC4 = 2496;
        @StringRes public static final int stringD4 = 2497;
        @StringRes public static final int stringE4 = 2498;
        @StringRes public static final int stringF4 = 2499;
        @StringRes public static final int stringG4 = 2500;
        @StringRes public static final int stringH4 = 2501;
        @StringRes public static final int stringI4 = 2502;
        @StringRes public static final int stringJ4 = 2503;
        @StringRes public static final int stringK4 = 2504;
        @StringRes public static final int stringL4 = 2505;
        @StringRes public static final int stringM4 = 2506;
        @StringRes public static final int stringN4 = 2507;
        @StringRes public static final int stringO4 = 2508;
        @StringRes public static final int stringP4 = 2509;
        @StringRes public static final int stringQ4 = 2510;
        @StringRes public static final int stringR4 = 2511;
        @StringRes public static final int stringS4 = 2512;
        @StringRes public static final int stringT4 = 2513;
        @StringRes public static final int stringU4 = 2514;
        @StringRes public static final int stringV4 = 2515;
        @StringRes public static final int stringW4 = 2516;
        @StringRes public static final int stringX4 = 2517;
        @StringRes public static final int stringY4 = 2518;
        @StringRes public static final int stringZ4 = 2519;
        @StringRes public static final int stringA5 = 2520;
        @StringRes public static final int stringB5 = 2521;
        @StringRes public static final int stringC5 = 2522;
        @StringRes public static final int stringD5 = 2523;
        @StringRes public static final int stringE5 = 2524;
        @StringRes public static final int stringF5 = 2525;
        @StringRes public static final int stringG5 = 2526;
        @StringRes public static final int stringH5 = 2527;
        @StringRes public static final int stringI5 = 2528;
        @StringRes public static final int stringJ5 = 2529;
        @StringRes public static final int stringK5 = 2530;
        @StringRes public static final int stringL5 = 2531;
        @StringRes public static final int stringM5 = 2532;
        @StringRes public static final int stringN5 = 2533;
        @StringRes public static final int stringO5 = 2534;
        @StringRes public static final int stringP5 = 2535;
        @StringRes public static final int stringQ5 = 2536;
        @StringRes public static final int stringR5 = 2537;
        @StringRes public static final int stringS5 = 2538;
        @StringRes public static final int stringT5 = 2539;
        @StringRes public static final int stringU5 = 2540;
        @StringRes public static final int stringV5 = 2541;
        @StringRes public static final int stringW5 = 2542;
        @StringRes public static final int stringX5 = 2543;
        @StringRes public static final int stringY5 = 2544;
        @StringRes public static final int stringZ5 = 2545;
        @StringRes public static final int stringA6 = 2546;
        @StringRes public static final int stringB6 = 2547;
        @StringRes public static final int stringC6 = 2548;
        @StringRes public static final int stringD6 = 2549;
        @StringRes public static final int stringE6 = 2550;
        @StringRes public static final int stringF6 = 2551;
        @StringRes public static final int stringG6 = 2552;
        @StringRes public static final int stringH6 = 2553;
        @StringRes public static final int stringI6 = 2554;
        @StringRes public static final int stringJ6 = 2555;
        @StringRes public static final int stringK6 = 2556;
        @StringRes public static final int stringL6 = 2557;
        @StringRes public static final int stringM6 = 2558;
        @StringRes public static final int stringN6 = 2559;
        @StringRes public static final int stringO6 = 2560;
        @StringRes public static final int stringP6 = 2561;
        @StringRes public static final int stringQ6 = 2562;
        @StringRes public static final int stringR6 = 2563;
        @StringRes public static final int stringS6 = 2564;
        @StringRes public static final int stringT6 = 2565;
        @StringRes public static final int stringU6 = 2566;
        @StringRes public static final int stringV6 = 2567;
        @StringRes public static final int stringW6 = 2568;
        @StringRes public static final int stringX6 = 2569;
        @StringRes public static final int stringY6 = 2570;
        @StringRes public static final int stringZ6 = 2571;
        @StringRes public static final int stringA7 = 2572;
        @StringRes public static final int stringB7 = 2573;
        @StringRes public static final int stringC7 = 2574;
        @StringRes public static final int stringD7 = 2575;
        @StringRes public static final int stringE7 = 2576;
        @StringRes public static final int stringF7 = 2577;
        @StringRes public static final int stringG7 = 2578;
        @StringRes public static final int stringH7 = 2579;
        @StringRes public static final int stringI7 = 2580;
        @StringRes public static final int stringJ7 = 2581;
        @StringRes public static final int stringK7 = 2582;
        @StringRes public static final int stringL7 = 2583;
        @StringRes public static final int stringM7 = 2584;
        @StringRes public static final int stringN7 = 2585;
        @StringRes public static final int stringO7 = 2586;
        @StringRes public static final int stringP7 = 2587;
        @StringRes public static final int stringQ7 = 2588;
        @StringRes public static final int stringR7 = 2589;
        @StringRes public static final int stringS7 = 2590;
        @StringRes public static final int stringT7 = 2591;
        @StringRes public static final int stringU7 = 2592;
        @StringRes public static final int stringV7 = 2593;
        @StringRes public static final int stringW7 = 2594;
        @StringRes public static final int stringX7 = 2595;
        @StringRes public static final int stringY7 = 2596;
        @StringRes public static final int stringZ7 = 2597;
        @StringRes public static final int stringA8 = 2598;
        @StringRes public static final int stringB8 = 2599;
        @StringRes public static final int stringC8 = 2600;
        @StringRes public static final int stringD8 = 2601;
        @StringRes public static final int stringE8 = 2602;
        @StringRes public static final int stringF8 = 2603;
        @StringRes public static final int stringG8 = 2604;
        @StringRes public static final int stringH8 = 2605;
        @StringRes public static final int stringI8 = 2606;
        @StringRes public static final int stringJ8 = 2607;
        @StringRes public static final int stringK8 = 2608;
        @StringRes public static final int stringL8 = 2609;
        @StringRes public static final int stringM8 = 2610;
        @StringRes public static final int stringN8 = 2611;
        @StringRes public static final int stringO8 = 2612;
        @StringRes public static final int stringP8 = 2613;
        @StringRes public static final int stringQ8 = 2614;
        @StringRes public static final int stringR8 = 2615;
        @StringRes public static final int stringS8 = 2616;
        @StringRes public static final int stringT8 = 2617;
        @StringRes public static final int stringU8 = 2618;
        @StringRes public static final int stringV8 = 2619;
        @StringRes public static final int stringW8 = 2620;
        @StringRes public static final int stringX8 = 2621;
        @StringRes public static final int stringY8 = 2622;
        @StringRes public static final int stringZ8 = 2623;
        @StringRes public static final int stringA9 = 2624;
        @StringRes public static final int stringB9 = 2625;
        @StringRes public static final int stringC9 = 2626;
        @StringRes public static final int stringD9 = 2627;
        @StringRes public static final int stringE9 = 2628;
        @StringRes public static final int stringF9 = 2629;
        @StringRes public static final int stringG9 = 2630;
        @StringRes public static final int stringH9 = 2631;
        @StringRes public static final int stringI9 = 2632;
        @StringRes public static final int stringJ9 = 2633;
        @StringRes public static final int stringK9 = 2634;
        @StringRes public static final int stringL9 = 2635;
        @StringRes public static final int stringM9 = 2636;
        @StringRes public static final int stringN9 = 2637;
        @StringRes public static final int stringO9 = 2638;
        @StringRes public static final int stringP9 = 2639;
        @StringRes public static final int stringQ9 = 2640;
        @StringRes public static final int stringR9 = 2641;
        @StringRes public static final int stringS9 = 2642;
        @StringRes public static final int stringT9 = 2643;
        @StringRes public static final int stringU9 = 2644;
        @StringRes public static final int stringV9 = 2645;
        @StringRes public static final int stringW9 = 2646;
        @StringRes public static final int stringX9 = 2647;
        @StringRes public static final int stringY9 = 2648;
        @StringRes public static final int stringZ9 = 2649;
        /**
         * Last string id, and the only name in group 10: 2390 + 26 * 10 + 0 = 2650. From stringC
         * to here there are 2650 - 2366 + 1 = 285 ids. A string added after this line goes to 2651
         * and keeps the range unbroken, since nothing in this file uses a higher number.
         */
        @StringRes public static final int stringA10 = 2650;
    }

    /**
     * These menu ids sit just below the first string id, so the two classes together cover 2364 to
     * 2650 with no gap. A new menu id cannot take 2366 or any number up to 2650, because those
     * already belong to strings.
     */
    public static final class MenuIds {
        @MenuRes public static final int menuA = 2364;
        @MenuRes public static final int menuB = 2365;
    }
}
