package util;

import com.brivivia.android.R;

/**
 * User grade icons of the personal center.
 */
public class UiUtil {

    public static final int[] GRADE_ICONS = {
            R.drawable.app_ic_grade_0, R.drawable.app_ic_grade_1, R.drawable.app_ic_grade_2,
            R.drawable.app_ic_grade_3, R.drawable.app_ic_grade_4, R.drawable.app_ic_grade_5,
            R.drawable.app_ic_grade_6, R.drawable.app_ic_grade_7, R.drawable.app_ic_grade_8,
            R.drawable.app_ic_grade_9, R.drawable.app_ic_grade_10
    };

    /**
     * Grades below 0 show grade 0's icon, grades above the last show the last one.
     */
    public static int getGradeIcon(int grade) {
        return GRADE_ICONS[Math.max(0, Math.min(grade, GRADE_ICONS.length - 1))];
    }
}
