package model;

/**
 * What GoodsTradeLoader posts after a goods' trade state was changed: the goods and the state
 * asked for.
 */
public class TradeChangeInfo {

    private String goodsId;
    private int tradeState;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getTradeState() {
        return tradeState;
    }

    public void setTradeState(int tradeState) {
        this.tradeState = tradeState;
    }
}
