/*
 * Deprecated lexer with no behavior of its own: each constructor passes its arguments to
 * AbstractJsonLexer, and the one-argument form uses JsonConfig.getDefault() as the configuration.
 */
package app.json;

@Deprecated
public class JsonStringLexer extends AbstractJsonLexer {

    public JsonStringLexer(String input){
        this(input, JsonConfig.getDefault());
    }

    public JsonStringLexer(String input, JsonConfig config){
        super(input, config);
    }
    
    public JsonStringLexer(String input, JsonConfig config, int features){
        super(input, config, features);
    }
    
    public JsonStringLexer(char[] input, int inputLength, JsonConfig config, int features){
        super(input, inputLength, config, features);
    }
}
