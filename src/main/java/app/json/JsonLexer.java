/*
 * Declares what a JSON tokenizer must offer over character input: moving through the input (next,
 * skipWhitespace, skipComment), reading and setting the current token (nextToken, expect,
 * getToken, setToken) and returning the current text as typed values. Several scan methods take an
 * end character or a quote character along with the target type. Key-reading methods take a
 * SymbolTable, and parsing options are kept as features together with a locale and a time zone.
 */
package app.json;

import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;

public interface JsonLexer {
    /**
     * Six distinct state codes, numbered 0 through 5.
     */
    int STATE_INIT = 0;
    int STATE_VALUE = 1;
    int STATE_ARRAY = 2;
    int STATE_OBJECT = 3;
    int STATE_END = 4;
    int STATE_ERROR = 5;
    /**
     * EOI is the control character U+001A, and NOT_FOUND and NOT_MATCH are the distinct negative
     * codes -1 and -2.
     */
    char EOI = '\u001A';
    int NOT_FOUND = -1;
    int NOT_MATCH = -2;

    void close();

    void expect(int token);

    void resetBuffer();

    long longValue();

    double scanDoubleValue(char endCh);

    BigDecimal decimalValue();

    float scanFloatValue(char endCh);

    BigDecimal scanDecimalValue(char endCh);

    float floatValue();

    long scanLongValue(char endCh);

    String scanStringWithKey(SymbolTable symbols, char quoteChar);

    int intValue();

    Number numberValue();

    String scanStringValue(char endCh);

    String getCurrentText();

    boolean isNextChar(char ch);

    Number scanNumberValue(boolean asDecimal);

    Enum<?> scanEnumValue(Class<?> enumClass, SymbolTable symbols, char quoteChar);

    int scanIndexOf(char ch);

    void setToken(int token);

    byte[] bytesValue();

    String getTextValue();

    String stringValue();

    void skipToNextValue();

    int getLength();

    String scanFieldString(SymbolTable symbols, char quoteChar);

    String scanKey(SymbolTable symbols);

    char getCurrentChar();

    void skipWhitespace();

    void scanStringArray(Collection<String> collection, char endCh);

    void nextToken();

    char next();

    String scanKeyString(SymbolTable symbols);

    void skipComment();

    String getSymbol();

    int getPosition();

    boolean isEnabled(int feature);

    boolean isFeatureEnabled(Feature feature);

    void configFeature(Feature feature, boolean state);

    Locale getLocale();

    void setLocale(Locale locale);

    TimeZone getTimeZone();

    void setTimeZone(TimeZone timeZone);

    void discardBuffer();

    int getToken();

    boolean isEOF();

    boolean isNullValue();
}
