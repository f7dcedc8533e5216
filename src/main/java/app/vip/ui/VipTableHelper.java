/*
 * Turns a VIP home response into benefit table rows. fillAllTables calls fillEquityTables once for
 * the regular goods and rows and once for the super ones. fillEquityTables walks each goods item's
 * benefit entries and calls fillTableRows. That method makes the header the first row, then reads
 * each row item's values by the header's field names into level, equity and up to two extra
 * columns, and stores the list on the benefit detail as its normal or super table.
 * buildTableContent separately returns plain string rows, header first. fillTablesAsync runs the
 * same fill on a TaskHelper task.
 */
package app.vip.ui;

import android.text.TextUtils;

import com.brivivia.android.ui2.vip.bean.VipEquityDetailInfo;
import com.brivivia.android.ui2.vip.bean.VipEquityItem;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.android.ui2.vip.bean.VipHomeResp;
import com.brivivia.android.ui2.vip.bean.VipTableItemInfo;
import com.brivivia.android.ui2.vip.bean.VipTableSimpleInfo;
import com.brivivia.android.ui2.vip.bean.VipTableTitleInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.ArrayList;
import java.util.List;

public class VipTableHelper {
    /**
     * 将表头信息填充进会员权益表格中
     * @param vipTableItemInfoList 表格item集合
     * @param vipEquityDetailInfo 会员权益详情，包括表头信息和表格内容
     * @param tableColumn 使用的列数
     */
    public static void fillTableRows(List<VipTableItemInfo> vipTableItemInfoList,
                                     VipEquityDetailInfo vipEquityDetailInfo,
                                     int tableColumn,
                                     boolean isSuper) {
        // Level and equity are both required columns, so fewer than two columns builds nothing and
        // leaves the detail's table unchanged.
        if(tableColumn<2) return;
        //第一步，获取表头的信息 可能存在为空的情况
        List<VipTableTitleInfo> tableHeadList = vipEquityDetailInfo.getTableHeadList();
        //如果表头为空，或者是和 table的列数对不上 就不添加了
        if(tableHeadList==null || tableHeadList.size()<tableColumn) return;
        //第二步，构建表格数据
        List<VipTableSimpleInfo> list = new ArrayList<>();
        //表头直接填充显示值，不需要匹配field
        VipTableSimpleInfo head = new VipTableSimpleInfo();
        //第一列 必有字段
        head.setLevel(tableHeadList.get(0).getValue());
        //第二列 必有字段
        head.setEquity(tableHeadList.get(1).getValue());
        // An extra column is filled only when the header has it and tableColumn allows it. For
        // example, with header size 3 and tableColumn 3, ext1 is set and ext2 stays unset.
        if(tableHeadList.size()>2 && tableColumn>2) head.setExt1(tableHeadList.get(2).getValue());
        if(tableHeadList.size()>3 && tableColumn>3) head.setExt2(tableHeadList.get(3).getValue());
        //添加表头
        list.add(head);
        //遍历所有的item 只保留前tableColumn个字段
        String lv_field = tableHeadList.get(0).getField();
        String rights_field = tableHeadList.get(1).getField();
        // An empty field name marks an unused extra column; the loop checks it so those cells are
        // never set on any row.
        String ext1_field = tableHeadList.size()>2 && tableColumn>2 ? tableHeadList.get(2).getField() : "";
        String ext2_field = tableHeadList.size()>3 && tableColumn>3 ? tableHeadList.get(3).getField() : "";
        // vipTableItemInfoList must be non-null here; fillEquityTables returns before a null one.
        for (int i = 0; i < vipTableItemInfoList.size(); i++) {
            VipTableItemInfo item = vipTableItemInfoList.get(i);
            VipTableSimpleInfo createitem = new VipTableSimpleInfo();
            // Cells are looked up by header field name, so row order follows vipTableItemInfoList.
            // The same row list is read again for every benefit detail.
            String lv_value = item.getFieldByName(lv_field);
            String rightsName_value = item.getFieldByName(rights_field);
            createitem.setLevel(lv_value);
            createitem.setEquity(rightsName_value);
            String ext1_value = "";
            if(!TextUtils.isEmpty(ext1_field)) {
                ext1_value = item.getFieldByName(ext1_field);
                createitem.setExt1(ext1_value);
            }
            String ext2_value = "";
            if(!TextUtils.isEmpty(ext2_field)) {
                ext2_value = item.getFieldByName(ext2_field);
                createitem.setExt2(ext2_value);
            }
            list.add(createitem);
        }
        // The built list replaces the detail's whole normal or super table, so running the fill
        // again overwrites rather than appends.
        if(isSuper) {
            vipEquityDetailInfo.setSuperTableList(list);
        } else {
            vipEquityDetailInfo.setTableList(list);
        }
    }

    /**
     * A null or empty goods list, or a null row list, does nothing. tableColumn is the header's own
     * size, so up to four header columns are used. A null header gives 0, and fillTableRows then
     * returns at once.
     */
    public static void fillEquityTables(List<VipGoodsItemInfo> vipGoodsItemInfoList,
                                        List<VipTableItemInfo> vipTableItemInfoList,
                                        boolean isSuper) {
        if (vipGoodsItemInfoList == null || vipGoodsItemInfoList.isEmpty() || vipTableItemInfoList == null) {
            return;
        }
        for (VipGoodsItemInfo item : vipGoodsItemInfoList) {
            List<VipEquityItem> vipRightInfoList = item.getVipRightInfoList();
            // Goods with a null or empty benefit list are skipped, and the loop moves on to the
            // next goods item.
            if(vipRightInfoList==null||vipRightInfoList.isEmpty()) continue;
            for (VipEquityItem vipEquityItem : vipRightInfoList) {
                // Each benefit detail builds its own list from its own header, using the shared
                // rows.
                VipEquityDetailInfo vipEquityDetailInfo = vipEquityItem.getVipEquityDetailInfo();
                fillTableRows(vipTableItemInfoList,
                        vipEquityDetailInfo,
                        (vipEquityDetailInfo.getTableHeadList()==null ? 0 : vipEquityDetailInfo.getTableHeadList().size()),
                        isSuper);
            }
        }
    }

    /**
     * 根据表头和表格数据构建表格内容。
     *
     * @param resp VipHomeResp 对象，包含表格数据
     * @param isSuper 是否为超级会员（true表示超级会员，false则为普通会员）
     * @return 构建的表格内容，第一行为表头
     */
    public static ArrayList<ArrayList<String>> buildTableContent(VipHomeResp resp, boolean isSuper) {
        // Null is returned for a null response, an empty header or empty rows, rather than a
        // header-only table.
        if(resp==null) return null;
        List<VipTableTitleInfo> titles = resp.getTableHeadList();
        if(titles==null||titles.isEmpty()) return null;
        // One header serves both tables; only the row source changes with isSuper.
        List<VipTableItemInfo> infoList = isSuper ? resp.getSuperVipTableList() : resp.getTableList();
        if(infoList==null || infoList.isEmpty()) return null;
        ArrayList<ArrayList<String>> list = new ArrayList<>();
        ArrayList<String> head_col = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            VipTableTitleInfo title = titles.get(i);
            head_col.add(title.getValue());
        }
        list.add(head_col);
        for (int i = 0; i < infoList.size(); i++) {
            ArrayList<String> item = new ArrayList<>();
            VipTableItemInfo info = infoList.get(i);
            for (int j = 0; j < titles.size(); j++) {
                VipTableTitleInfo title = titles.get(j);
                String fieldByName = info.getFieldByName(title.getField());
                // Cells equal to the "Invalid field" marker are dropped, so a row can be shorter
                // than the header and later cells move left. For example, header fields [a, b, c]
                // with b unknown give [va, vc].
                if(!TextUtils.equals(fieldByName, "Invalid field")) {
                    item.add(fieldByName);
                }
            }
            list.add(item);
        }
        return list;
    }

    /**
     * 填充所有权益表格（包括普通会员和超级会员)
     * @param resp 获取到的响应数据
     */
    public static void fillAllTables(VipHomeResp resp) {
        // A null response does nothing. The regular and super tables are filled independently, so
        // one list being empty does not stop the other.
        if(resp!=null) {
            //普通会员的表格数据填充
            List<VipGoodsItemInfo> vipGoodsItemInfoList = resp.getVipGoodsItemInfoList();
            List<VipTableItemInfo> vipItemInfoList = resp.getTableList();
            fillEquityTables(vipGoodsItemInfoList, vipItemInfoList, false);
            //超级会员的表格数据填充
            List<VipGoodsItemInfo> superVipGoodsList = resp.getSuperVipGoodsList();
            List<VipTableItemInfo> superVipItemInfoList = resp.getSuperVipTableList();
            fillEquityTables(superVipGoodsList, superVipItemInfoList, true);
        }
    }

    /**
     * 异步填充所有的table表格
     * @param resp 服务器返回的数据
     */
    public static void fillTablesAsync(final VipHomeResp resp) {
        // The task changes the response's benefit details on a TaskHelper worker and signals
        // nothing when done, so readers must not assume the tables are ready on return.
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
               fillTables(resp);
            }
        });
    }

    /**
     * 填充所有的table表格
     * @param resp 服务器返回的数据
     */
    public static void fillTables(VipHomeResp resp) {
        // Runs on the calling thread, so the tables are filled once this returns.
        fillAllTables(resp);
    }
}
