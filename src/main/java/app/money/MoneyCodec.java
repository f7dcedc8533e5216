/*
 * Fastjson codec that writes a Money as an object with numberStripped and currency fields, and
 * reads such an object back into a Money.
 */
package app.money;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;

import javax.money.Monetary;

import app.json.AbstractJsonLexer;

import parser.ObjectDeserializer;

import serializer.ObjectSerializer;
import serializer.RebindPresenter;
import serializer.SerializeWriter;

import org.javamoney.moneta.Money;

public class MoneyCodec implements ObjectSerializer, ObjectDeserializer {

    public static final MoneyCodec instance = new MoneyCodec();

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    /**
     * The currency may arrive as a nested object holding currencyCode or as a plain code string.
     * The amount must have been parsed as a BigDecimal, otherwise UnsupportedOperationException is
     * thrown. For example, an object with numberStripped 12.50 and currency EUR yields a Money of
     * 12.50 EUR.
     */
    @Override
    public <T> T deserialize(AbstractJsonLexer parser, java.lang.reflect.Type type, Object fieldName) {
        JSONObject object = parser.getJsonObject();
        String currencyCode = null;

        Object currency = object.get("currency");
        if (currency instanceof JSONObject) {
            JSONObject currencyJsonObject = (JSONObject) currency;
            currencyCode = currencyJsonObject.getString("currencyCode");
        } else if (currency instanceof String) {
            currencyCode = (String) currency;
        }

        Object numberStripped = object.get("numberStripped");
        if (numberStripped instanceof BigDecimal) {
            return (T) Money.of((BigDecimal) numberStripped, Monetary.getCurrency(currencyCode));
        }
        throw new UnsupportedOperationException();
    }

    /**
     * A null Money writes JSON null. Otherwise the amount with trailing zeros stripped and the
     * currency code are written, so 12.50 EUR becomes {"numberStripped":12.5,"currency":"EUR"}.
     */
    @Override
    public void serialize(RebindPresenter serializer, Object object, Object fieldName, java.lang.reflect.Type fieldType, int features) throws IOException {
        Money money = (Money) object;
        if (money == null) {
            serializer.writeNull();
            return;
        }

        SerializeWriter out = serializer.out;

        char c = '{';
        out.writeFieldValue(c, "numberStripped", money.getNumberStripped());
        out.writeFieldValueString(',', "currency", money.getCurrency().getCurrencyCode());
        out.write('}');
    }
}
