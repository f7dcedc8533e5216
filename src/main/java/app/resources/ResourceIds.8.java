package app.resources;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds the resource IDs as plain int constants, grouped by resource type. Each constant's name
 * ends in its own value, so the name and the number must be changed together. Because every field
 * is a static final int set to a literal, javac copies the value into each class that uses it.
 * Changing a number here only reaches callers that are recompiled with it. These are also constant
 * expressions, so they can serve as switch case labels.
 */
public final class ResourceIds {
    public static final class Drawable2 {
                /**
                 * Declaration order is not numeric order. Within a pass the values climb by 52
                 * (977, 1029, 1081, 1133, 1185), then the next pass starts one higher. Nothing in
                 * Java depends on field order, so entries may be regrouped or sorted freely.
                 */
                @DrawableRes
        public static final int DRAWABLE_977 = 977;
                @DrawableRes
        public static final int DRAWABLE_1029 = 1029;
                @DrawableRes
        public static final int DRAWABLE_1081 = 1081;
                @DrawableRes
        public static final int DRAWABLE_1133 = 1133;
                @DrawableRes
        public static final int DRAWABLE_1185 = 1185;
                /**
                 * The lowest drawable value, 718, comes after 1185, where the stride of 52 wraps
                 * back to the bottom of the range.
                 */
                @DrawableRes
        public static final int DRAWABLE_718 = 718;
                @DrawableRes
        public static final int DRAWABLE_770 = 770;
                @DrawableRes
        public static final int DRAWABLE_822 = 822;
                @DrawableRes
        public static final int DRAWABLE_874 = 874;
                @DrawableRes
        public static final int DRAWABLE_926 = 926;
                @DrawableRes
        public static final int DRAWABLE_978 = 978;
                @DrawableRes
        public static final int DRAWABLE_1030 = 1030;
                @DrawableRes
        public static final int DRAWABLE_1082 = 1082;
                @DrawableRes
        public static final int DRAWABLE_1134 = 1134;
                @DrawableRes
        public static final int DRAWABLE_1186 = 1186;
                @DrawableRes
        public static final int DRAWABLE_719 = 719;
                @DrawableRes
        public static final int DRAWABLE_771 = 771;
                @DrawableRes
        public static final int DRAWABLE_823 = 823;
                @DrawableRes
        public static final int DRAWABLE_875 = 875;
                @DrawableRes
        public static final int DRAWABLE_927 = 927;
                @DrawableRes
        public static final int DRAWABLE_979 = 979;
                @DrawableRes
        public static final int DRAWABLE_1031 = 1031;
                @DrawableRes
        public static final int DRAWABLE_1083 = 1083;
                @DrawableRes
        public static final int DRAWABLE_1135 = 1135;
                @DrawableRes
        public static final int DRAWABLE_1187 = 1187;
                @DrawableRes
        public static final int DRAWABLE_720 = 720;
                @DrawableRes
        public static final int DRAWABLE_772 = 772;
                @DrawableRes
        public static final int DRAWABLE_824 = 824;
                @DrawableRes
        public static final int DRAWABLE_876 = 876;
                @DrawableRes
        public static final int DRAWABLE_928 = 928;
                @DrawableRes
        public static final int DRAWABLE_980 = 980;
                @DrawableRes
        public static final int DRAWABLE_1032 = 1032;
                @DrawableRes
        public static final int DRAWABLE_1084 = 1084;
                @DrawableRes
        public static final int DRAWABLE_1136 = 1136;
                @DrawableRes
        public static final int DRAWABLE_1188 = 1188;
                @DrawableRes
        public static final int DRAWABLE_721 = 721;
                @DrawableRes
        public static final int DRAWABLE_773 = 773;
                @DrawableRes
        public static final int DRAWABLE_825 = 825;
                @DrawableRes
        public static final int DRAWABLE_877 = 877;
                @DrawableRes
        public static final int DRAWABLE_929 = 929;
                @DrawableRes
        public static final int DRAWABLE_981 = 981;
                @DrawableRes
        public static final int DRAWABLE_1033 = 1033;
                @DrawableRes
        public static final int DRAWABLE_1085 = 1085;
                @DrawableRes
        public static final int DRAWABLE_1137 = 1137;
                @DrawableRes
        public static final int DRAWABLE_1189 = 1189;
                @DrawableRes
        public static final int DRAWABLE_722 = 722;
                @DrawableRes
        public static final int DRAWABLE_774 = 774;
                @DrawableRes
        public static final int DRAWABLE_826 = 826;
                @DrawableRes
        public static final int DRAWABLE_878 = 878;
                @DrawableRes
        public static final int DRAWABLE_930 = 930;
                @DrawableRes
        public static final int DRAWABLE_982 = 982;
                @DrawableRes
        public static final int DRAWABLE_1034 = 1034;
                @DrawableRes
        public static final int DRAWABLE_1086 = 1086;
                @DrawableRes
        public static final int DRAWABLE_1138 = 1138;
                @DrawableRes
        public static final int DRAWABLE_1190 = 1190;
                @DrawableRes
        public static final int DRAWABLE_723 = 723;
                @DrawableRes
        public static final int DRAWABLE_775 = 775;
                @DrawableRes
        public static final int DRAWABLE_827 = 827;
                @DrawableRes
        public static final int DRAWABLE_879 = 879;
                @DrawableRes
        public static final int DRAWABLE_931 = 931;
                @DrawableRes
        public static final int DRAWABLE_983 = 983;
                @DrawableRes
        public static final int DRAWABLE_1035 = 1035;
                @DrawableRes
        public static final int DRAWABLE_1087 = 1087;
                @DrawableRes
        public static final int DRAWABLE_1139 = 1139;
                @DrawableRes
        public static final int DRAWABLE_1191 = 1191;
                @DrawableRes
        public static final int DRAWABLE_724 = 724;
                @DrawableRes
        public static final int DRAWABLE_776 = 776;
                @DrawableRes
        public static final int DRAWABLE_828 = 828;
                @DrawableRes
        public static final int DRAWABLE_880 = 880;
                @DrawableRes
        public static final int DRAWABLE_932 = 932;
                @DrawableRes
        public static final int DRAWABLE_984 = 984;
                @DrawableRes
        public static final int DRAWABLE_1036 = 1036;
                @DrawableRes
        public static final int DRAWABLE_1088 = 1088;
                @DrawableRes
        public static final int DRAWABLE_1140 = 1140;
                @DrawableRes
        public static final int DRAWABLE_1192 = 1192;
                @DrawableRes
        public static final int DRAWABLE_725 = 725;
                @DrawableRes
        public static final int DRAWABLE_777 = 777;
                @DrawableRes
        public static final int DRAWABLE_829 = 829;
                @DrawableRes
        public static final int DRAWABLE_881 = 881;
                @DrawableRes
        public static final int DRAWABLE_933 = 933;
                @DrawableRes
        public static final int DRAWABLE_985 = 985;
                @DrawableRes
        public static final int DRAWABLE_1037 = 1037;
                @DrawableRes
        public static final int DRAWABLE_1089 = 1089;
                @DrawableRes
        public static final int DRAWABLE_1141 = 1141;
                @DrawableRes
        public static final int DRAWABLE_1193 = 1193;
                @DrawableRes
        public static final int DRAWABLE_726 = 726;
                @DrawableRes
        public static final int DRAWABLE_778 = 778;
                @DrawableRes
        public static final int DRAWABLE_830 = 830;
                @DrawableRes
        public static final int DRAWABLE_882 = 882;
                @DrawableRes
        public static final int DRAWABLE_934 = 934;
                @DrawableRes
        public static final int DRAWABLE_986 = 986;
                @DrawableRes
        public static final int DRAWABLE_1038 = 1038;
                @DrawableRes
        public static final int DRAWABLE_1090 = 1090;
                @DrawableRes
        public static final int DRAWABLE_1142 = 1142;
                /**
                 * 1194 is the highest drawable value, and every drawable lies above every
                 * dimension and color value. The top of the dimension range is 700, so the three
                 * groups never share a number.
                 */
                @DrawableRes
        public static final int DRAWABLE_1194 = 1194;
    }

    public static final class Dimens {
                /**
                 * Same order as the drawables: strides of 52 (593, 645, 697, then 594, 646, 698).
                 * Only passes starting at 593–596 reach a third value, because 597 + 104 = 701
                 * would pass the top of the range.
                 */
                @DimenRes
        public static final int DIMEN_593 = 593;
                @DimenRes
        public static final int DIMEN_645 = 645;
                @DimenRes
        public static final int DIMEN_697 = 697;
                @DimenRes
        public static final int DIMEN_594 = 594;
                @DimenRes
        public static final int DIMEN_646 = 646;
                @DimenRes
        public static final int DIMEN_698 = 698;
                @DimenRes
        public static final int DIMEN_595 = 595;
                @DimenRes
        public static final int DIMEN_647 = 647;
                @DimenRes
        public static final int DIMEN_699 = 699;
                @DimenRes
        public static final int DIMEN_596 = 596;
                @DimenRes
        public static final int DIMEN_648 = 648;
                /**
                 * 700 is the highest dimension value. The drawables start at 718, so a new
                 * dimension between 701 and 717 would still not collide. A value of 718 or above
                 * would collide with a drawable.
                 */
                @DimenRes
        public static final int DIMEN_700 = 700;
                @DimenRes
        public static final int DIMEN_597 = 597;
                @DimenRes
        public static final int DIMEN_649 = 649;
                @DimenRes
        public static final int DIMEN_598 = 598;
                @DimenRes
        public static final int DIMEN_650 = 650;
                @DimenRes
        public static final int DIMEN_599 = 599;
                @DimenRes
        public static final int DIMEN_651 = 651;
                @DimenRes
        public static final int DIMEN_600 = 600;
                @DimenRes
        public static final int DIMEN_652 = 652;
                @DimenRes
        public static final int DIMEN_601 = 601;
                @DimenRes
        public static final int DIMEN_653 = 653;
                @DimenRes
        public static final int DIMEN_602 = 602;
                @DimenRes
        public static final int DIMEN_654 = 654;
                @DimenRes
        public static final int DIMEN_603 = 603;
                @DimenRes
        public static final int DIMEN_655 = 655;
                @DimenRes
        public static final int DIMEN_604 = 604;
                @DimenRes
        public static final int DIMEN_656 = 656;
                @DimenRes
        public static final int DIMEN_605 = 605;
                @DimenRes
        public static final int DIMEN_657 = 657;
                @DimenRes
        public static final int DIMEN_606 = 606;
                @DimenRes
        public static final int DIMEN_658 = 658;
                @DimenRes
        public static final int DIMEN_607 = 607;
                @DimenRes
        public static final int DIMEN_659 = 659;
                @DimenRes
        public static final int DIMEN_608 = 608;
                @DimenRes
        public static final int DIMEN_660 = 660;
                @DimenRes
        public static final int DIMEN_609 = 609;
                @DimenRes
        public static final int DIMEN_661 = 661;
                @DimenRes
        public static final int DIMEN_610 = 610;
                @DimenRes
        public static final int DIMEN_662 = 662;
                @DimenRes
        public static final int DIMEN_611 = 611;
                @DimenRes
        public static final int DIMEN_663 = 663;
                @DimenRes
        public static final int DIMEN_612 = 612;
                @DimenRes
        public static final int DIMEN_664 = 664;
                @DimenRes
        public static final int DIMEN_613 = 613;
                @DimenRes
        public static final int DIMEN_665 = 665;
                @DimenRes
        public static final int DIMEN_614 = 614;
                @DimenRes
        public static final int DIMEN_666 = 666;
                @DimenRes
        public static final int DIMEN_615 = 615;
                @DimenRes
        public static final int DIMEN_667 = 667;
                @DimenRes
        public static final int DIMEN_616 = 616;
                @DimenRes
        public static final int DIMEN_668 = 668;
                @DimenRes
        public static final int DIMEN_617 = 617;
                @DimenRes
        public static final int DIMEN_669 = 669;
                @DimenRes
        public static final int DIMEN_618 = 618;
                @DimenRes
        public static final int DIMEN_670 = 670;
                /**
                 * 567 is the lowest dimension value and sits right after the highest color value,
                 * 566. The color and dimension ranges touch, so adding a dimension below 567 would
                 * reuse a color's number.
                 */
                @DimenRes
        public static final int DIMEN_567 = 567;
                @DimenRes
        public static final int DIMEN_619 = 619;
                @DimenRes
        public static final int DIMEN_671 = 671;
                @DimenRes
        public static final int DIMEN_568 = 568;
                @DimenRes
        public static final int DIMEN_620 = 620;
                @DimenRes
        public static final int DIMEN_672 = 672;
                @DimenRes
        public static final int DIMEN_569 = 569;
                @DimenRes
        public static final int DIMEN_621 = 621;
                @DimenRes
        public static final int DIMEN_673 = 673;
                @DimenRes
        public static final int DIMEN_570 = 570;
                @DimenRes
        public static final int DIMEN_622 = 622;
                @DimenRes
        public static final int DIMEN_674 = 674;
                @DimenRes
        public static final int DIMEN_571 = 571;
                @DimenRes
        public static final int DIMEN_623 = 623;
                @DimenRes
        public static final int DIMEN_675 = 675;
                @DimenRes
        public static final int DIMEN_572 = 572;
                @DimenRes
        public static final int DIMEN_624 = 624;
                @DimenRes
        public static final int DIMEN_676 = 676;
                @DimenRes
        public static final int DIMEN_573 = 573;
                @DimenRes
        public static final int DIMEN_625 = 625;
                @DimenRes
        public static final int DIMEN_677 = 677;
                @DimenRes
        public static final int DIMEN_574 = 574;
                @DimenRes
        public static final int DIMEN_626 = 626;
                @DimenRes
        public static final int DIMEN_678 = 678;
                @DimenRes
        public static final int DIMEN_575 = 575;
                @DimenRes
        public static final int DIMEN_627 = 627;
                @DimenRes
        public static final int DIMEN_679 = 679;
                @DimenRes
        public static final int DIMEN_576 = 576;
                @DimenRes
        public static final int DIMEN_628 = 628;
                @DimenRes
        public static final int DIMEN_680 = 680;
                @DimenRes
        public static final int DIMEN_577 = 577;
                @DimenRes
        public static final int DIMEN_629 = 629;
                @DimenRes
        public static final int DIMEN_681 = 681;
                @DimenRes
        public static final int DIMEN_578 = 578;
                @DimenRes
        public static final int DIMEN_630 = 630;
                @DimenRes
        public static final int DIMEN_682 = 682;
                @DimenRes
        public static final int DIMEN_579 = 579;
                @DimenRes
        public static final int DIMEN_631 = 631;
                @DimenRes
        public static final int DIMEN_683 = 683;
                @DimenRes
        public static final int DIMEN_580 = 580;
                @DimenRes
        public static final int DIMEN_632 = 632;
                @DimenRes
        public static final int DIMEN_684 = 684;
                @DimenRes
        public static final int DIMEN_581 = 581;
                @DimenRes
        public static final int DIMEN_633 = 633;
                @DimenRes
        public static final int DIMEN_685 = 685;
                @DimenRes
        public static final int DIMEN_582 = 582;
                @DimenRes
        public static final int DIMEN_634 = 634;
                @DimenRes
        public static final int DIMEN_686 = 686;
                @DimenRes
        public static final int DIMEN_583 = 583;
                @DimenRes
        public static final int DIMEN_635 = 635;
                @DimenRes
        public static final int DIMEN_687 = 687;
                @DimenRes
        public static final int DIMEN_584 = 584;
                @DimenRes
        public static final int DIMEN_636 = 636;
                @DimenRes
        public static final int DIMEN_688 = 688;
                @DimenRes
        public static final int DIMEN_585 = 585;
                @DimenRes
        public static final int DIMEN_637 = 637;
                @DimenRes
        public static final int DIMEN_689 = 689;
                @DimenRes
        public static final int DIMEN_586 = 586;
                @DimenRes
        public static final int DIMEN_638 = 638;
                @DimenRes
        public static final int DIMEN_690 = 690;
                @DimenRes
        public static final int DIMEN_587 = 587;
                @DimenRes
        public static final int DIMEN_639 = 639;
                @DimenRes
        public static final int DIMEN_691 = 691;
                @DimenRes
        public static final int DIMEN_588 = 588;
                @DimenRes
        public static final int DIMEN_640 = 640;
                @DimenRes
        public static final int DIMEN_692 = 692;
                @DimenRes
        public static final int DIMEN_589 = 589;
                @DimenRes
        public static final int DIMEN_641 = 641;
                @DimenRes
        public static final int DIMEN_693 = 693;
                @DimenRes
        public static final int DIMEN_590 = 590;
                @DimenRes
        public static final int DIMEN_642 = 642;
                @DimenRes
        public static final int DIMEN_694 = 694;
                @DimenRes
        public static final int DIMEN_591 = 591;
                @DimenRes
        public static final int DIMEN_643 = 643;
                @DimenRes
        public static final int DIMEN_695 = 695;
                @DimenRes
        public static final int DIMEN_592 = 592;
                @DimenRes
        public static final int DIMEN_644 = 644;
                @DimenRes
        public static final int DIMEN_696 = 696;
    }

    public static final class Colors {
                /**
                 * The same stride of 52 applies here: 419, 471, 523, then 420, 472, 524. Once the
                 * passes that start at 393–410 are reached, each pass holds four values, for
                 * example 393, 445, 497, 549. From 411 on each pass holds three, because 411 + 156
                 * = 567 is already the lowest dimension value.
                 */
                @ColorRes
        public static final int COLOR_419 = 419;
                @ColorRes
        public static final int COLOR_471 = 471;
                @ColorRes
        public static final int COLOR_523 = 523;
                @ColorRes
        public static final int COLOR_420 = 420;
                @ColorRes
        public static final int COLOR_472 = 472;
                @ColorRes
        public static final int COLOR_524 = 524;
                @ColorRes
        public static final int COLOR_421 = 421;
                @ColorRes
        public static final int COLOR_473 = 473;
                @ColorRes
        public static final int COLOR_525 = 525;
                @ColorRes
        public static final int COLOR_422 = 422;
                @ColorRes
        public static final int COLOR_474 = 474;
                @ColorRes
        public static final int COLOR_526 = 526;
                @ColorRes
        public static final int COLOR_423 = 423;
                @ColorRes
        public static final int COLOR_475 = 475;
                @ColorRes
        public static final int COLOR_527 = 527;
                @ColorRes
        public static final int COLOR_424 = 424;
                @ColorRes
        public static final int COLOR_476 = 476;
                @ColorRes
        public static final int COLOR_528 = 528;
                @ColorRes
        public static final int COLOR_425 = 425;
                @ColorRes
        public static final int COLOR_477 = 477;
                @ColorRes
        public static final int COLOR_529 = 529;
                @ColorRes
        public static final int COLOR_426 = 426;
                @ColorRes
        public static final int COLOR_478 = 478;
                @ColorRes
        public static final int COLOR_530 = 530;
                @ColorRes
        public static final int COLOR_427 = 427;
                @ColorRes
        public static final int COLOR_479 = 479;
                @ColorRes
        public static final int COLOR_531 = 531;
                @ColorRes
        public static final int COLOR_428 = 428;
                @ColorRes
        public static final int COLOR_480 = 480;
                @ColorRes
        public static final int COLOR_532 = 532;
                @ColorRes
        public static final int COLOR_429 = 429;
                @ColorRes
        public static final int COLOR_481 = 481;
                @ColorRes
        public static final int COLOR_533 = 533;
                @ColorRes
        public static final int COLOR_430 = 430;
                @ColorRes
        public static final int COLOR_482 = 482;
                @ColorRes
        public static final int COLOR_534 = 534;
                @ColorRes
        public static final int COLOR_431 = 431;
                @ColorRes
        public static final int COLOR_483 = 483;
                @ColorRes
        public static final int COLOR_535 = 535;
                @ColorRes
        public static final int COLOR_432 = 432;
                @ColorRes
        public static final int COLOR_484 = 484;
                @ColorRes
        public static final int COLOR_536 = 536;
                @ColorRes
        public static final int COLOR_433 = 433;
                @ColorRes
        public static final int COLOR_485 = 485;
                @ColorRes
        public static final int COLOR_537 = 537;
                @ColorRes
        public static final int COLOR_434 = 434;
                @ColorRes
        public static final int COLOR_486 = 486;
                @ColorRes
        public static final int COLOR_538 = 538;
                @ColorRes
        public static final int COLOR_435 = 435;
                @ColorRes
        public static final int COLOR_487 = 487;
                @ColorRes
        public static final int COLOR_539 = 539;
                @ColorRes
        public static final int COLOR_436 = 436;
                @ColorRes
        public static final int COLOR_488 = 488;
                @ColorRes
        public static final int COLOR_540 = 540;
                @ColorRes
        public static final int COLOR_437 = 437;
                @ColorRes
        public static final int COLOR_489 = 489;
                @ColorRes
        public static final int COLOR_541 = 541;
                @ColorRes
        public static final int COLOR_438 = 438;
                @ColorRes
        public static final int COLOR_490 = 490;
                @ColorRes
        public static final int COLOR_542 = 542;
                @ColorRes
        public static final int COLOR_439 = 439;
                @ColorRes
        public static final int COLOR_491 = 491;
                @ColorRes
        public static final int COLOR_543 = 543;
                @ColorRes
        public static final int COLOR_440 = 440;
                @ColorRes
        public static final int COLOR_492 = 492;
                @ColorRes
        public static final int COLOR_544 = 544;
                @ColorRes
        public static final int COLOR_441 = 441;
                @ColorRes
        public static final int COLOR_493 = 493;
                @ColorRes
        public static final int COLOR_545 = 545;
                @ColorRes
        public static final int COLOR_442 = 442;
                @ColorRes
        public static final int COLOR_494 = 494;
                @ColorRes
        public static final int COLOR_546 = 546;
                @ColorRes
        public static final int COLOR_443 = 443;
                @ColorRes
        public static final int COLOR_495 = 495;
                @ColorRes
        public static final int COLOR_547 = 547;
                @ColorRes
        public static final int COLOR_444 = 444;
                @ColorRes
        public static final int COLOR_496 = 496;
                @ColorRes
        public static final int COLOR_548 = 548;
                /**
                 * 393 is the lowest color value, placed after 548, where the first set of passes
                 * ends.
                 */
                @ColorRes
        public static final int COLOR_393 = 393;
                @ColorRes
        public static final int COLOR_445 = 445;
                @ColorRes
        public static final int COLOR_497 = 497;
                @ColorRes
        public static final int COLOR_549 = 549;
                @ColorRes
        public static final int COLOR_394 = 394;
                @ColorRes
        public static final int COLOR_446 = 446;
                @ColorRes
        public static final int COLOR_498 = 498;
                @ColorRes
        public static final int COLOR_550 = 550;
                @ColorRes
        public static final int COLOR_395 = 395;
                @ColorRes
        public static final int COLOR_447 = 447;
                @ColorRes
        public static final int COLOR_499 = 499;
                @ColorRes
        public static final int COLOR_551 = 551;
                @ColorRes
        public static final int COLOR_396 = 396;
                @ColorRes
        public static final int COLOR_448 = 448;
                @ColorRes
        public static final int COLOR_500 = 500;
                @ColorRes
        public static final int COLOR_552 = 552;
                @ColorRes
        public static final int COLOR_397 = 397;
                @ColorRes
        public static final int COLOR_449 = 449;
                @ColorRes
        public static final int COLOR_501 = 501;
                @ColorRes
        public static final int COLOR_553 = 553;
                @ColorRes
        public static final int COLOR_398 = 398;
                @ColorRes
        public static final int COLOR_450 = 450;
                @ColorRes
        public static final int COLOR_502 = 502;
                @ColorRes
        public static final int COLOR_554 = 554;
                @ColorRes
        public static final int COLOR_399 = 399;
                @ColorRes
        public static final int COLOR_451 = 451;
                @ColorRes
        public static final int COLOR_503 = 503;
                @ColorRes
        public static final int COLOR_555 = 555;
                @ColorRes
        public static final int COLOR_400 = 400;
                @ColorRes
        public static final int COLOR_452 = 452;
                @ColorRes
        public static final int COLOR_504 = 504;
                @ColorRes
        public static final int COLOR_556 = 556;
                @ColorRes
        public static final int COLOR_401 = 401;
                @ColorRes
        public static final int COLOR_453 = 453;
                @ColorRes
        public static final int COLOR_505 = 505;
                @ColorRes
        public static final int COLOR_557 = 557;
                @ColorRes
        public static final int COLOR_402 = 402;
                @ColorRes
        public static final int COLOR_454 = 454;
                @ColorRes
        public static final int COLOR_506 = 506;
                @ColorRes
        public static final int COLOR_558 = 558;
                @ColorRes
        public static final int COLOR_403 = 403;
                @ColorRes
        public static final int COLOR_455 = 455;
                @ColorRes
        public static final int COLOR_507 = 507;
                @ColorRes
        public static final int COLOR_559 = 559;
                @ColorRes
        public static final int COLOR_404 = 404;
                @ColorRes
        public static final int COLOR_456 = 456;
                @ColorRes
        public static final int COLOR_508 = 508;
                @ColorRes
        public static final int COLOR_560 = 560;
                @ColorRes
        public static final int COLOR_405 = 405;
                @ColorRes
        public static final int COLOR_457 = 457;
                @ColorRes
        public static final int COLOR_509 = 509;
                @ColorRes
        public static final int COLOR_561 = 561;
                @ColorRes
        public static final int COLOR_406 = 406;
                @ColorRes
        public static final int COLOR_458 = 458;
                @ColorRes
        public static final int COLOR_510 = 510;
                @ColorRes
        public static final int COLOR_562 = 562;
                @ColorRes
        public static final int COLOR_407 = 407;
                @ColorRes
        public static final int COLOR_459 = 459;
                @ColorRes
        public static final int COLOR_511 = 511;
                @ColorRes
        public static final int COLOR_563 = 563;
                @ColorRes
        public static final int COLOR_408 = 408;
                @ColorRes
        public static final int COLOR_460 = 460;
                @ColorRes
        public static final int COLOR_512 = 512;
                @ColorRes
        public static final int COLOR_564 = 564;
                @ColorRes
        public static final int COLOR_409 = 409;
                @ColorRes
        public static final int COLOR_461 = 461;
                @ColorRes
        public static final int COLOR_513 = 513;
                @ColorRes
        public static final int COLOR_565 = 565;
                @ColorRes
        public static final int COLOR_410 = 410;
                @ColorRes
        public static final int COLOR_462 = 462;
                @ColorRes
        public static final int COLOR_514 = 514;
                /**
                 * 566 is the highest color value. The next number up, 567, is the first dimension,
                 * so there is no free slot above the colors without moving a dimension.
                 */
                @ColorRes
        public static final int COLOR_566 = 566;
                @ColorRes
        public static final int COLOR_411 = 411;
                @ColorRes
        public static final int COLOR_463 = 463;
                @ColorRes
        public static final int COLOR_515 = 515;
                @ColorRes
        public static final int COLOR_412 = 412;
                @ColorRes
        public static final int COLOR_464 = 464;
                @ColorRes
        public static final int COLOR_516 = 516;
                @ColorRes
        public static final int COLOR_413 = 413;
                @ColorRes
        public static final int COLOR_465 = 465;
                @ColorRes
        public static final int COLOR_517 = 517;
                @ColorRes
        public static final int COLOR_414 = 414;
                @ColorRes
        public static final int COLOR_466 = 466;
                @ColorRes
        public static final int COLOR_518 = 518;
                @ColorRes
        public static final int COLOR_415 = 415;
                @ColorRes
        public static final int COLOR_467 = 467;
                @ColorRes
        public static final int COLOR_519 = 519;
                @ColorRes
        public static final int COLOR_416 = 416;
                @ColorRes
        public static final int COLOR_468 = 468;
                @ColorRes
        public static final int COLOR_520 = 520;
                @ColorRes
        public static final int COLOR_417 = 417;
                @ColorRes
        public static final int COLOR_469 = 469;
                @ColorRes
        public static final int COLOR_521 = 521;
                @ColorRes
        public static final int COLOR_418 = 418;
                @ColorRes
        public static final int COLOR_470 = 470;
                @ColorRes
        public static final int COLOR_522 = 522;
    }
}
