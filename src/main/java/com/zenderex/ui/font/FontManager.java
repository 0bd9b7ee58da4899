/*
 * Maps integer typeface codes to either a built-in style or a font file under assets/font, using
 * one shared singleton. Codes below 100 select Typeface styles on the default family. Codes from
 * 100 up are looked up in sFontMap and loaded through getTypeface. getTypeface caches each loaded
 * Typeface by file name so an asset is read once.
 */
package com.zenderex.ui.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import java.util.HashMap;

public class FontManager {

  /**
   * File names relative to the assets/font directory; getTypeface prepends that folder.
   */
  public static final String DIN_BLACK = "DIN-Black.otf";
  public static final String DIN_BLACK_ALTERNATE = "DIN-BlackAlternate.otf";
  public static final String DIN_BOLD = "DIN-Bold.otf";
  public static final String DIN_BOLD_ALTERNATE = "DIN-BoldAlternate.otf";
  public static final String DIN_LIGHT = "DIN-Light.otf";
  public static final String DIN_LIGHT_ALTERNATE = "DIN-LightAlternate.otf";
  public static final String DIN_MEDIUM = "DIN-Medium.otf";
  public static final String DIN_MEDIUM_ALTERNATE = "DIN-MediumAlternate.otf";
  public static final String DIN_REGULAR = "DIN-Regular.otf";
  public static final String DIN_REGULAR_ALTERNATE = "DIN-RegularAlternate.otf";


  public static final String ICON_FONT = "DIN-iconfont.otf";

  // typeface
  //   normal : 0
  //   bold : 1
  //   italic : 2
  //   bold_italic : 3
  private static final int NORMAL = 0;
  private static final int BOLD = 1;
  private static final int ITALIC = 2;
  private static final int BOLD_ITALIC = 3;


  /**
   * 自定义arrt字体类型值或者fontFamily的字体类型值，从 100 开始（保守估计attr fontFamily的最大自定义值为100），注意如果自己增改字体类型值的话可以从100开始增改， 以免出现覆盖fontfamily的问题
   */
  private static final int MIN_CUSTOM_TYPE_FACE = 100;


  /**
   * Holder idiom: the instance is created when getInstance first touches this class, and class
   * initialization ensures only one is made.
   */
  private static class SingletonHolder {

    private static FontManager instance = new FontManager();
  }

  /**
   * Keys are the typeface codes. Roboto codes step by two, so odd codes such as 121 or 125 have no
   * entry and get returns null for them.
   */
  private static final HashMap<Integer, String> sFontMap = new HashMap<Integer, String>() {
    {
      put(100, DIN_BLACK);
      put(101, DIN_BLACK_ALTERNATE);
      put(102, DIN_BOLD);
      put(103, DIN_BOLD_ALTERNATE);
      put(104, DIN_LIGHT);
      put(105, DIN_LIGHT_ALTERNATE);
      put(106, DIN_MEDIUM);
      put(107, DIN_MEDIUM_ALTERNATE);
      put(108, DIN_REGULAR);
      put(109, DIN_REGULAR_ALTERNATE);

      put(120, "Roboto-Thin.ttf");
      put(122, "Roboto-Light.ttf");
      put(124, "Roboto-Regular.ttf");
      put(126, "Roboto-Medium.ttf");
      put(128, "Roboto-Black.ttf");
      put(130, "Roboto-Bold.ttf");

      put(200, ICON_FONT);
    }
  };

  public static FontManager getInstance() {
    return SingletonHolder.instance;
  }


  /**
   * Keyed by font file name rather than by code, so two codes naming the same file would share one
   * Typeface.
   */
  private HashMap<String, Typeface> mFontCache = new HashMap<>();

  public Typeface getTypeface(Context context, String font_name) {
    Typeface typeface = mFontCache.get(font_name);
    // A failed load stores null, which get treats like a miss, so the next call with that name
    // tries the asset again.
    if (typeface == null) {
      try {
        // For example, code 102 maps to DIN-Bold.otf and loads the asset path "font/DIN-Bold.otf".
        typeface = Typeface.createFromAsset(context.getAssets(), "font/" + font_name);
      } catch (Exception e) {
        // The exception is logged and swallowed, and the method then returns null to the caller.
        Log.e("FontManager", "load font has exception the message is " + e.getMessage());
      }
      mFontCache.put(font_name, typeface);
    }
    return typeface;
  }

  /**
   * 设置字体 wrapper
   */
  public void setTypeface(Context context, TextView textView, int style) {
    // Example: style 1 is below 100 and becomes Typeface.BOLD on the default family. Style 106 is
    // 100 or above and loads DIN-Medium.otf.
    if (style < MIN_CUSTOM_TYPE_FACE) {
      // Negative codes and codes 4 through 99 match no case, so the TextView's typeface is left
      // unchanged.
      switch (style) {
        case NORMAL: {
          textView.setTypeface(null, Typeface.NORMAL);
        }
        break;
        case BOLD: {
          textView.setTypeface(null, Typeface.BOLD);
        }
        break;
        case ITALIC: {
          textView.setTypeface(null, Typeface.ITALIC);
        }
        break;
        case BOLD_ITALIC: {
          textView.setTypeface(null, Typeface.BOLD_ITALIC);
        }
        break;
      }
    } else {
      // 如果attr 的typeface值不是系统字体风格，就走常用字体字库
      textView.setTypeface(getTypeface(context, sFontMap.get(style)));
    }
  }
}
