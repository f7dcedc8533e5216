/*
 * Reads a whole text resource into one string, from the assets folder by file name or from raw
 * resources by id. Both methods read line by line with the platform default charset and join lines
 * without separators, so content "a\nb" comes back as "ab"; they return null on a null context or
 * an IOException.
 */
package app.util;

import android.content.Context;

import app.util2.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 资源读取类
 */
public class ResourceReader
{
    /**
     * 获取assets目录下的资源文本内容
     */
    public static String readAssetText(Context context,String resName){
        // An empty name, as judged by StringUtils.isEmpty, yields null without touching the
        // assets.
        if(context==null||StringUtils.isEmpty(resName))
            return null;
        StringBuilder builder = new StringBuilder();
        try (InputStream inputStream = context.getResources().getAssets().open(resName);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             BufferedReader reader = new BufferedReader(inputStreamReader))
        {
            String outStr;
            while((outStr = reader.readLine())!=null){
                builder.append(outStr);
            }
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }
        return builder.toString();
    }
    /**
     * 获取raw目录下的指定id资源文件的文本内容
     */
    public static String readRawText(Context context,int rawId){
        if(context==null)
            return null;
        StringBuilder builder = new StringBuilder();
        // An unknown rawId makes openRawResource throw Resources.NotFoundException, which is not
        // an IOException and so is not caught here.
        try (InputStream inputStream = context.getResources().openRawResource(rawId);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             BufferedReader reader = new BufferedReader(inputStreamReader))
        {
            String outStr ;
            while((outStr = reader.readLine())!=null){
                builder.append(outStr);
            }
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }
        return builder.toString();
    }
}
