package medalhelper;

import com.brivivia.android.ui2.medal.adapter.MyAllMedalListAdapter;
import com.brivivia.android.ui2.medal.bean.MedalItemState;
import com.brivivia.android.ui2.medal.bean.YearMedalInfo;
import com.brivivia.sdk.common.entity.MedalInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Turns a page of received medals (in the server's order) into the rows of the all-medals list:
 * a year row (year, that year's total) when the year changes, a month row when the month changes,
 * then one cell per medal numbered from 1 within its month.
 */
public class MedalMerger {

    public static ArrayList<MedalItemState> merge(List<MedalInfo> medals, List<YearMedalInfo> yearTotals) {
        ArrayList<MedalItemState> rows = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        int lastYear = -1;
        int lastMonth = -1;
        int indexInMonth = 0;
        for (MedalInfo medal : medals) {
            if (medal == null) {
                continue;
            }
            // receiveTime is in seconds.
            calendar.setTimeInMillis(medal.getReceiveTime() * 1000);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            boolean newYear = year != lastYear;
            if (newYear) {
                MedalItemState yearRow = new MedalItemState();
                yearRow.setCount(MyAllMedalListAdapter.TYPE_YEAR);
                yearRow.setPosition(year);
                yearRow.setStatus(totalOf(yearTotals, year));
                rows.add(yearRow);
                lastYear = year;
                lastMonth = -1;
            }
            if (month != lastMonth) {
                MedalItemState monthRow = new MedalItemState();
                monthRow.setCount(MyAllMedalListAdapter.TYPE_MONTH);
                monthRow.setNumber(month);
                // The first month under a year row needs no divider above it.
                monthRow.setSelected(newYear);
                rows.add(monthRow);
                lastMonth = month;
                indexInMonth = 0;
            }
            MedalItemState cell = new MedalItemState();
            cell.setCount(MyAllMedalListAdapter.TYPE_DATA);
            cell.setMedal(medal);
            cell.setTitle(dateFormat.format(calendar.getTime()));
            cell.setLevel(++indexInMonth);
            rows.add(cell);
        }
        return rows;
    }

    public static int totalOf(List<YearMedalInfo> yearTotals, int year) {
        if (yearTotals != null) {
            for (YearMedalInfo info : yearTotals) {
                if (info != null && info.getYear() == year) {
                    return info.getTotal();
                }
            }
        }
        return 0;
    }
}
