package app.resources;
import androidx.annotation.StyleRes;

/**
 * Holds int constants only, and final so no subclass can add to them. Each one is a compile-time
 * constant, so Java copies its value into every class that reads it. After changing a value,
 * recompile every user of the constant, or the old number stays in their compiled code.
 */
public final class ResourceIds {
  /**
   * Every constant is named STYLE_ followed by its own value, so a name always matches its number.
   * Keep this match when adding or changing an entry. If a value changes without a rename, the
   * name points at the wrong number. The set covers every int from 2651 to 3014 once, 364
   * constants in all, with no gaps or duplicates.
   */
  public static final class StyleIds {
    @StyleRes public static final int STYLE_2677 = 2677;

    @StyleRes public static final int STYLE_2729 = 2729;

    @StyleRes public static final int STYLE_2781 = 2781;

    @StyleRes public static final int STYLE_2833 = 2833;

    @StyleRes public static final int STYLE_2885 = 2885;

    @StyleRes public static final int STYLE_2937 = 2937;

    @StyleRes public static final int STYLE_2989 = 2989;

    @StyleRes public static final int STYLE_2678 = 2678;

    @StyleRes public static final int STYLE_2730 = 2730;

    @StyleRes public static final int STYLE_2782 = 2782;

    @StyleRes public static final int STYLE_2834 = 2834;

    @StyleRes public static final int STYLE_2886 = 2886;

    @StyleRes public static final int STYLE_2938 = 2938;

    @StyleRes public static final int STYLE_2990 = 2990;

    @StyleRes public static final int STYLE_2679 = 2679;

    @StyleRes public static final int STYLE_2731 = 2731;

    @StyleRes public static final int STYLE_2783 = 2783;

    @StyleRes public static final int STYLE_2835 = 2835;

    @StyleRes public static final int STYLE_2887 = 2887;

    @StyleRes public static final int STYLE_2939 = 2939;

    @StyleRes public static final int STYLE_2991 = 2991;

    @StyleRes public static final int STYLE_2680 = 2680;

    @StyleRes public static final int STYLE_2732 = 2732;

    @StyleRes public static final int STYLE_2784 = 2784;

    @StyleRes public static final int STYLE_2836 = 2836;

    @StyleRes public static final int STYLE_2888 = 2888;

    @StyleRes public static final int STYLE_2940 = 2940;

    @StyleRes public static final int STYLE_2992 = 2992;

    @StyleRes public static final int STYLE_2681 = 2681;

    @StyleRes public static final int STYLE_2733 = 2733;

    @StyleRes public static final int STYLE_2785 = 2785;

    @StyleRes public static final int STYLE_2837 = 2837;

    @StyleRes public static final int STYLE_2889 = 2889;

    @StyleRes public static final int STYLE_2941 = 2941;

    @StyleRes public static final int STYLE_2993 = 2993;

    @StyleRes public static final int STYLE_2682 = 2682;

    @StyleRes public static final int STYLE_2734 = 2734;

    @StyleRes public static final int STYLE_2786 = 2786;

    @StyleRes public static final int STYLE_2838 = 2838;

    @StyleRes public static final int STYLE_2890 = 2890;

    @StyleRes public static final int STYLE_2942 = 2942;

    @StyleRes public static final int STYLE_2994 = 2994;

    @StyleRes public static final int STYLE_2683 = 2683;

    @StyleRes public static final int STYLE_2735 = 2735;

    @StyleRes public static final int STYLE_2787 = 2787;

    @StyleRes public static final int STYLE_2839 = 2839;

    @StyleRes public static final int STYLE_2891 = 2891;

    @StyleRes public static final int STYLE_2943 = 2943;

    @StyleRes public static final int STYLE_2995 = 2995;

    @StyleRes public static final int STYLE_2684 = 2684;

    @StyleRes public static final int STYLE_2736 = 2736;

    @StyleRes public static final int STYLE_2788 = 2788;

    @StyleRes public static final int STYLE_2840 = 2840;

    @StyleRes public static final int STYLE_2892 = 2892;

    @StyleRes public static final int STYLE_2944 = 2944;

    @StyleRes public static final int STYLE_2996 = 2996;

    @StyleRes public static final int STYLE_2685 = 2685;

    @StyleRes public static final int STYLE_2737 = 2737;

    @StyleRes public static final int STYLE_2789 = 2789;

    @StyleRes public static final int STYLE_2841 = 2841;

    @StyleRes public static final int STYLE_2893 = 2893;

    @StyleRes public static final int STYLE_2945 = 2945;

    @StyleRes public static final int STYLE_2997 = 2997;

    @StyleRes public static final int STYLE_2686 = 2686;

    @StyleRes public static final int STYLE_2738 = 2738;

    @StyleRes public static final int STYLE_2790 = 2790;

    @StyleRes public static final int STYLE_2842 = 2842;

    @StyleRes public static final int STYLE_2894 = 2894;

    @StyleRes public static final int STYLE_2946 = 2946;

    @StyleRes public static final int STYLE_2998 = 2998;

    @StyleRes public static final int STYLE_2687 = 2687;

    @StyleRes public static final int STYLE_2739 = 2739;

    @StyleRes public static final int STYLE_2791 = 2791;

    @StyleRes public static final int STYLE_2843 = 2843;

    @StyleRes public static final int STYLE_2895 = 2895;

    @StyleRes public static final int STYLE_2947 = 2947;

    @StyleRes public static final int STYLE_2999 = 2999;

    @StyleRes public static final int STYLE_2688 = 2688;

    @StyleRes public static final int STYLE_2740 = 2740;

    @StyleRes public static final int STYLE_2792 = 2792;

    @StyleRes public static final int STYLE_2844 = 2844;

    @StyleRes public static final int STYLE_2896 = 2896;

    @StyleRes public static final int STYLE_2948 = 2948;

    /**
     * This group runs from 2688 to 3000, which is 2688 + 6 × 52. The groups that start at 2677
     * through 2702 end between 2989 and 3014.
     */
    @StyleRes public static final int STYLE_3000 = 3000;

    @StyleRes public static final int STYLE_2689 = 2689;

    @StyleRes public static final int STYLE_2741 = 2741;

    @StyleRes public static final int STYLE_2793 = 2793;

    @StyleRes public static final int STYLE_2845 = 2845;

    @StyleRes public static final int STYLE_2897 = 2897;

    @StyleRes public static final int STYLE_2949 = 2949;

    @StyleRes public static final int STYLE_3001 = 3001;

    @StyleRes public static final int STYLE_2690 = 2690;

    @StyleRes public static final int STYLE_2742 = 2742;

    @StyleRes public static final int STYLE_2794 = 2794;

    @StyleRes public static final int STYLE_2846 = 2846;

    @StyleRes public static final int STYLE_2898 = 2898;

    @StyleRes public static final int STYLE_2950 = 2950;

    @StyleRes public static final int STYLE_3002 = 3002;

    @StyleRes public static final int STYLE_2691 = 2691;

    @StyleRes public static final int STYLE_2743 = 2743;

    @StyleRes public static final int STYLE_2795 = 2795;

    @StyleRes public static final int STYLE_2847 = 2847;

    @StyleRes public static final int STYLE_2899 = 2899;

    @StyleRes public static final int STYLE_2951 = 2951;

    @StyleRes public static final int STYLE_3003 = 3003;

    @StyleRes public static final int STYLE_2692 = 2692;

    @StyleRes public static final int STYLE_2744 = 2744;

    @StyleRes public static final int STYLE_2796 = 2796;

    @StyleRes public static final int STYLE_2848 = 2848;

    @StyleRes public static final int STYLE_2900 = 2900;

    @StyleRes public static final int STYLE_2952 = 2952;

    @StyleRes public static final int STYLE_3004 = 3004;

    @StyleRes public static final int STYLE_2693 = 2693;

    @StyleRes public static final int STYLE_2745 = 2745;

    @StyleRes public static final int STYLE_2797 = 2797;

    @StyleRes public static final int STYLE_2849 = 2849;

    @StyleRes public static final int STYLE_2901 = 2901;

    @StyleRes public static final int STYLE_2953 = 2953;

    @StyleRes public static final int STYLE_3005 = 3005;

    @StyleRes public static final int STYLE_2694 = 2694;

    @StyleRes public static final int STYLE_2746 = 2746;

    @StyleRes public static final int STYLE_2798 = 2798;

    @StyleRes public static final int STYLE_2850 = 2850;

    @StyleRes public static final int STYLE_2902 = 2902;

    @StyleRes public static final int STYLE_2954 = 2954;

    @StyleRes public static final int STYLE_3006 = 3006;

    @StyleRes public static final int STYLE_2695 = 2695;

    @StyleRes public static final int STYLE_2747 = 2747;

    @StyleRes public static final int STYLE_2799 = 2799;

    @StyleRes public static final int STYLE_2851 = 2851;

    @StyleRes public static final int STYLE_2903 = 2903;

    @StyleRes public static final int STYLE_2955 = 2955;

    @StyleRes public static final int STYLE_3007 = 3007;

    @StyleRes public static final int STYLE_2696 = 2696;

    @StyleRes public static final int STYLE_2748 = 2748;

    @StyleRes public static final int STYLE_2800 = 2800;

    @StyleRes public static final int STYLE_2852 = 2852;

    @StyleRes public static final int STYLE_2904 = 2904;

    @StyleRes public static final int STYLE_2956 = 2956;

    @StyleRes public static final int STYLE_3008 = 3008;

    @StyleRes public static final int STYLE_2697 = 2697;

    @StyleRes public static final int STYLE_2749 = 2749;

    @StyleRes public static final int STYLE_2801 = 2801;

    @StyleRes public static final int STYLE_2853 = 2853;

    @StyleRes public static final int STYLE_2905 = 2905;

    @StyleRes public static final int STYLE_2957 = 2957;

    @StyleRes public static final int STYLE_3009 = 3009;

    @StyleRes public static final int STYLE_2698 = 2698;

    @StyleRes public static final int STYLE_2750 = 2750;

    @StyleRes public static final int STYLE_2802 = 2802;

    @StyleRes public static final int STYLE_2854 = 2854;

    @StyleRes public static final int STYLE_2906 = 2906;

    @StyleRes public static final int STYLE_2958 = 2958;

    @StyleRes public static final int STYLE_3010 = 3010;

    @StyleRes public static final int STYLE_2699 = 2699;

    @StyleRes public static final int STYLE_2751 = 2751;

    @StyleRes public static final int STYLE_2803 = 2803;

    @StyleRes public static final int STYLE_2855 = 2855;

    @StyleRes public static final int STYLE_2907 = 2907;

    @StyleRes public static final int STYLE_2959 = 2959;

    @StyleRes public static final int STYLE_3011 = 3011;

    @StyleRes public static final int STYLE_2700 = 2700;

    @StyleRes public static final int STYLE_2752 = 2752;

    @StyleRes public static final int STYLE_2804 = 2804;

    @StyleRes public static final int STYLE_2856 = 2856;

    @StyleRes public static final int STYLE_2908 = 2908;

    @StyleRes public static final int STYLE_2960 = 2960;

    @StyleRes public static final int STYLE_3012 = 3012;

    @StyleRes public static final int STYLE_2701 = 2701;

    @StyleRes public static final int STYLE_2753 = 2753;

    @StyleRes public static final int STYLE_2805 = 2805;

    @StyleRes public static final int STYLE_2857 = 2857;

    @StyleRes public static final int STYLE_2909 = 2909;

    @StyleRes public static final int STYLE_2961 = 2961;

    @StyleRes public static final int STYLE_3013 = 3013;

    @StyleRes public static final int STYLE_2702 = 2702;

    @StyleRes public static final int STYLE_2754 = 2754;

    @StyleRes public static final int STYLE_2806 = 2806;

    @StyleRes public static final int STYLE_2858 = 2858;

    @StyleRes public static final int STYLE_2910 = 2910;

    @StyleRes public static final int STYLE_2962 = 2962;

    /**
     * 3014 is the highest value in the set. It ends the last group that starts at or above 2677,
     * since 2702 + 6 × 52 = 3014.
     */
    @StyleRes public static final int STYLE_3014 = 3014;

    /**
     * The grouping starts again here at 2651, the lowest value in the set. From here the groups
     * start at 2651 through 2676 and end at 2963 through 2988, filling the values below 2677 and
     * between the earlier groups. Declaration order has no effect on the values, so a new entry
     * can go anywhere in the class. Before adding one, check that its number is not already used,
     * because Java accepts two names with the same value.
     */
    @StyleRes public static final int STYLE_2651 = 2651;

    @StyleRes public static final int STYLE_2703 = 2703;

    @StyleRes public static final int STYLE_2755 = 2755;

    @StyleRes public static final int STYLE_2807 = 2807;

    @StyleRes public static final int STYLE_2859 = 2859;

    @StyleRes public static final int STYLE_2911 = 2911;

    @StyleRes public static final int STYLE_2963 = 2963;

    @StyleRes public static final int STYLE_2652 = 2652;

    @StyleRes public static final int STYLE_2704 = 2704;

    @StyleRes public static final int STYLE_2756 = 2756;

    @StyleRes public static final int STYLE_2808 = 2808;

    @StyleRes public static final int STYLE_2860 = 2860;

    @StyleRes public static final int STYLE_2912 = 2912;

    @StyleRes public static final int STYLE_2964 = 2964;

    @StyleRes public static final int STYLE_2653 = 2653;

    @StyleRes public static final int STYLE_2705 = 2705;

    @StyleRes public static final int STYLE_2757 = 2757;

    @StyleRes public static final int STYLE_2809 = 2809;

    @StyleRes public static final int STYLE_2861 = 2861;

    @StyleRes public static final int STYLE_2913 = 2913;

    @StyleRes public static final int STYLE_2965 = 2965;

    @StyleRes public static final int STYLE_2654 = 2654;

    @StyleRes public static final int STYLE_2706 = 2706;

    @StyleRes public static final int STYLE_2758 = 2758;

    @StyleRes public static final int STYLE_2810 = 2810;

    @StyleRes public static final int STYLE_2862 = 2862;

    @StyleRes public static final int STYLE_2914 = 2914;

    @StyleRes public static final int STYLE_2966 = 2966;

    @StyleRes public static final int STYLE_2655 = 2655;

    @StyleRes public static final int STYLE_2707 = 2707;

    @StyleRes public static final int STYLE_2759 = 2759;

    @StyleRes public static final int STYLE_2811 = 2811;

    @StyleRes public static final int STYLE_2863 = 2863;

    @StyleRes public static final int STYLE_2915 = 2915;

    @StyleRes public static final int STYLE_2967 = 2967;

    @StyleRes public static final int STYLE_2656 = 2656;

    @StyleRes public static final int STYLE_2708 = 2708;

    @StyleRes public static final int STYLE_2760 = 2760;

    @StyleRes public static final int STYLE_2812 = 2812;

    @StyleRes public static final int STYLE_2864 = 2864;

    @StyleRes public static final int STYLE_2916 = 2916;

    @StyleRes public static final int STYLE_2968 = 2968;

    @StyleRes public static final int STYLE_2657 = 2657;

    @StyleRes public static final int STYLE_2709 = 2709;

    @StyleRes public static final int STYLE_2761 = 2761;

    @StyleRes public static final int STYLE_2813 = 2813;

    @StyleRes public static final int STYLE_2865 = 2865;

    @StyleRes public static final int STYLE_2917 = 2917;

    @StyleRes public static final int STYLE_2969 = 2969;

    @StyleRes public static final int STYLE_2658 = 2658;

    @StyleRes public static final int STYLE_2710 = 2710;

    @StyleRes public static final int STYLE_2762 = 2762;

    @StyleRes public static final int STYLE_2814 = 2814;

    @StyleRes public static final int STYLE_2866 = 2866;

    @StyleRes public static final int STYLE_2918 = 2918;

    @StyleRes public static final int STYLE_2970 = 2970;

    @StyleRes public static final int STYLE_2659 = 2659;

    @StyleRes public static final int STYLE_2711 = 2711;

    @StyleRes public static final int STYLE_2763 = 2763;

    @StyleRes public static final int STYLE_2815 = 2815;

    @StyleRes public static final int STYLE_2867 = 2867;

    @StyleRes public static final int STYLE_2919 = 2919;

    @StyleRes public static final int STYLE_2971 = 2971;

    @StyleRes public static final int STYLE_2660 = 2660;

    @StyleRes public static final int STYLE_2712 = 2712;

    @StyleRes public static final int STYLE_2764 = 2764;

    @StyleRes public static final int STYLE_2816 = 2816;

    @StyleRes public static final int STYLE_2868 = 2868;

    @StyleRes public static final int STYLE_2920 = 2920;

    @StyleRes public static final int STYLE_2972 = 2972;

    @StyleRes public static final int STYLE_2661 = 2661;

    @StyleRes public static final int STYLE_2713 = 2713;

    @StyleRes public static final int STYLE_2765 = 2765;

    @StyleRes public static final int STYLE_2817 = 2817;

    @StyleRes public static final int STYLE_2869 = 2869;

    @StyleRes public static final int STYLE_2921 = 2921;

    @StyleRes public static final int STYLE_2973 = 2973;

    @StyleRes public static final int STYLE_2662 = 2662;

    @StyleRes public static final int STYLE_2714 = 2714;

    @StyleRes public static final int STYLE_2766 = 2766;

    @StyleRes public static final int STYLE_2818 = 2818;

    @StyleRes public static final int STYLE_2870 = 2870;

    @StyleRes public static final int STYLE_2922 = 2922;

    @StyleRes public static final int STYLE_2974 = 2974;

    @StyleRes public static final int STYLE_2663 = 2663;

    @StyleRes public static final int STYLE_2715 = 2715;

    @StyleRes public static final int STYLE_2767 = 2767;

    @StyleRes public static final int STYLE_2819 = 2819;

    @StyleRes public static final int STYLE_2871 = 2871;

    @StyleRes public static final int STYLE_2923 = 2923;

    @StyleRes public static final int STYLE_2975 = 2975;

    @StyleRes public static final int STYLE_2664 = 2664;

    @StyleRes public static final int STYLE_2716 = 2716;

    @StyleRes public static final int STYLE_2768 = 2768;

    @StyleRes public static final int STYLE_2820 = 2820;

    @StyleRes public static final int STYLE_2872 = 2872;

    @StyleRes public static final int STYLE_2924 = 2924;

    @StyleRes public static final int STYLE_2976 = 2976;

    @StyleRes public static final int STYLE_2665 = 2665;

    @StyleRes public static final int STYLE_2717 = 2717;

    @StyleRes public static final int STYLE_2769 = 2769;

    @StyleRes public static final int STYLE_2821 = 2821;

    @StyleRes public static final int STYLE_2873 = 2873;

    @StyleRes public static final int STYLE_2925 = 2925;

    @StyleRes public static final int STYLE_2977 = 2977;

    @StyleRes public static final int STYLE_2666 = 2666;

    @StyleRes public static final int STYLE_2718 = 2718;

    @StyleRes public static final int STYLE_2770 = 2770;

    @StyleRes public static final int STYLE_2822 = 2822;

    @StyleRes public static final int STYLE_2874 = 2874;

    @StyleRes public static final int STYLE_2926 = 2926;

    @StyleRes public static final int STYLE_2978 = 2978;

    @StyleRes public static final int STYLE_2667 = 2667;

    @StyleRes public static final int STYLE_2719 = 2719;

    @StyleRes public static final int STYLE_2771 = 2771;

    @StyleRes public static final int STYLE_2823 = 2823;

    @StyleRes public static final int STYLE_2875 = 2875;

    @StyleRes public static final int STYLE_2927 = 2927;

    @StyleRes public static final int STYLE_2979 = 2979;

    @StyleRes public static final int STYLE_2668 = 2668;

    @StyleRes public static final int STYLE_2720 = 2720;

    @StyleRes public static final int STYLE_2772 = 2772;

    @StyleRes public static final int STYLE_2824 = 2824;

    @StyleRes public static final int STYLE_2876 = 2876;

    @StyleRes public static final int STYLE_2928 = 2928;

    @StyleRes public static final int STYLE_2980 = 2980;

    @StyleRes public static final int STYLE_2669 = 2669;

    @StyleRes public static final int STYLE_2721 = 2721;

    @StyleRes public static final int STYLE_2773 = 2773;

    @StyleRes public static final int STYLE_2825 = 2825;

    @StyleRes public static final int STYLE_2877 = 2877;

    @StyleRes public static final int STYLE_2929 = 2929;

    @StyleRes public static final int STYLE_2981 = 2981;

    @StyleRes public static final int STYLE_2670 = 2670;

    @StyleRes public static final int STYLE_2722 = 2722;

    @StyleRes public static final int STYLE_2774 = 2774;

    @StyleRes public static final int STYLE_2826 = 2826;

    @StyleRes public static final int STYLE_2878 = 2878;

    @StyleRes public static final int STYLE_2930 = 2930;

    @StyleRes public static final int STYLE_2982 = 2982;

    @StyleRes public static final int STYLE_2671 = 2671;

    @StyleRes public static final int STYLE_2723 = 2723;

    @StyleRes public static final int STYLE_2775 = 2775;

    @StyleRes public static final int STYLE_2827 = 2827;

    @StyleRes public static final int STYLE_2879 = 2879;

    @StyleRes public static final int STYLE_2931 = 2931;

    @StyleRes public static final int STYLE_2983 = 2983;

    @StyleRes public static final int STYLE_2672 = 2672;

    @StyleRes public static final int STYLE_2724 = 2724;

    @StyleRes public static final int STYLE_2776 = 2776;

    @StyleRes public static final int STYLE_2828 = 2828;

    @StyleRes public static final int STYLE_2880 = 2880;

    @StyleRes public static final int STYLE_2932 = 2932;

    @StyleRes public static final int STYLE_2984 = 2984;

    @StyleRes public static final int STYLE_2673 = 2673;

    @StyleRes public static final int STYLE_2725 = 2725;

    @StyleRes public static final int STYLE_2777 = 2777;

    @StyleRes public static final int STYLE_2829 = 2829;

    @StyleRes public static final int STYLE_2881 = 2881;

    @StyleRes public static final int STYLE_2933 = 2933;

    @StyleRes public static final int STYLE_2985 = 2985;

    @StyleRes public static final int STYLE_2674 = 2674;

    @StyleRes public static final int STYLE_2726 = 2726;

    @StyleRes public static final int STYLE_2778 = 2778;

    @StyleRes public static final int STYLE_2830 = 2830;

    @StyleRes public static final int STYLE_2882 = 2882;

    @StyleRes public static final int STYLE_2934 = 2934;

    @StyleRes public static final int STYLE_2986 = 2986;

    @StyleRes public static final int STYLE_2675 = 2675;

    @StyleRes public static final int STYLE_2727 = 2727;

    @StyleRes public static final int STYLE_2779 = 2779;

    @StyleRes public static final int STYLE_2831 = 2831;

    @StyleRes public static final int STYLE_2883 = 2883;

    @StyleRes public static final int STYLE_2935 = 2935;

    @StyleRes public static final int STYLE_2987 = 2987;

    /**
     * The last group starts at 2676, one below the first group's 2677. That closes the run, so the
     * starting values 2651 to 2702 are each used once.
     */
    @StyleRes public static final int STYLE_2676 = 2676;

    @StyleRes public static final int STYLE_2728 = 2728;

    @StyleRes public static final int STYLE_2780 = 2780;

    @StyleRes public static final int STYLE_2832 = 2832;

    @StyleRes public static final int STYLE_2884 = 2884;

    @StyleRes public static final int STYLE_2936 = 2936;

    @StyleRes public static final int STYLE_2988 = 2988;
  }
}
