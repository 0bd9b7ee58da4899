/*
 * Turns plain or tagged strings into styled Android text for labels. One group of methods finds
 * <im>, <num> or <tip> pairs: match or matchTag collect the inner text from the tagged string,
 * processSource deletes the markers, and each captured segment is then found again in the cleaned
 * text and coloured or resized. The price methods look for currency signs, a decimal part, '+',
 * "起" or CJK characters and scale those ranges with RelativeSizeSpan; on Android P and later they
 * also swap fonts from FontManager. appendRegisterProtocolSpan joins protocol names into one
 * clickable run that opens a web page. Tag methods return a builder, while the TextView methods
 * set the view's text themselves.
 */
package com.lanlelio.standardmall.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import com.zenderex.ui.font.FontManager;
import com.zenderex.utilscode.MToastUtils;
import com.lanlelio.standardmall.App;
import com.lanlelio.standardmall.bean.Protocols;
import com.lanlelio.standardmall.routerlib.entity.WebParameter;
import com.lanlelio.standardmall.web.RouterWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only static methods and constants, with no mutable fields, so calls do not depend on each other
 * or on call order.
 */
public class SpanUtils {

    /**
     * Literal markers that processSource deletes by exact text; the regexes in match and matchTag
     * are built separately and also accept an opening tag with extra characters before '>'.
     */
    public static final String IM_TAG_START = "<im>";
    public static final String IM_TAG_END = "</im>";
    public static final String NUM_TAG_START = "<num>";
    public static final String NUM_TAG_END = "</num>";
    public static final String TIP_TAG_START = "<tip>";
    public static final String TIP_TAG_END = "</tip>";



    /**
     * Multipliers for RelativeSizeSpan relative to the TextView's own size, e.g. 0.695 draws the
     * currency sign at 69.5% of it; the decimal and '+' factors reuse this value, and the points
     * factor reuses the "起" factor.
     */
    public static final Float CASH_SIZE = 0.695f;//￥/$
    public static final Float RADIX_POINT_SIZE = CASH_SIZE;//小数点
    public static final Float QI_SIZE = 0.505f;//起
    public static final Float PLUS_SIZE = RADIX_POINT_SIZE;//+
    public static final Float INTEGRAL_SIZE = QI_SIZE;//积分


    /**
     * Enlarges the integer digits in setLargePriceWithIM, e.g. 14sp text becomes about 19.4sp.
     */
    public static final Float NUM_SIZE = 1.385f;//%数字

    /**
     * 获取IM个人详情价格
     *
     * @param source
     * @param color
     * @return
     */
    public static SpannableStringBuilder getIMSpanText(String source, int color) {
        // Null or empty input returns an empty builder before any regex runs, so match never sees
        // null.
        if (TextUtils.isEmpty(source)) {
            return new SpannableStringBuilder("");
        }
        // Inner texts of every <im>...</im> pair in the tagged string, left to right; an empty
        // list means no complete pair was found and the text is returned as is.
        List<String> list = match(source);
        if (list.size() > 0) {
            // The tagged string is kept because each segment's offset is measured by stripping
            // only the part before that segment.
            String original = source;
            // A second matcher over the same pattern advances once per list item, so its nth
            // find() stops on the very pair that produced the nth segment and start(1) is always
            // valid here.
            Matcher tagMatcher = Pattern.compile("<im.*?>(.*?)</im>").matcher(original);
            source = processSource(source);
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            for (String span : list) {
                tagMatcher.find();
                // Offsets are taken in the tag-free string, so they line up with the text shown.
                // Each segment is styled at the place of its own tag pair.
                if (source.contains(span)) {
                    // Example: "a<im>12</im>b<im>12</im>" gives segments "12","12" and cleaned
                    // "a12b12"; for the second pair the prefix "a<im>12</im>b<im>" strips to
                    // "a12b", length 4, so the colour covers 4..6 instead of the first "12" at
                    // 1..3.
                    int start = original.substring(0, tagMatcher.start(1))
                            .replace(IM_TAG_START, "").replace(IM_TAG_END, "").length();
                    builder.setSpan(new ForegroundColorSpan(color), start, start + span.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return builder;
        } else {
            // Without tag pairs the source, markers and all, is shown unstyled.
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            return builder;
        }
    }

    /**
     * 获取IM个人详情价格
     *
     * @param source
     * @param color
     * @param textSize
     * @return
     */
    public static SpannableStringBuilder getIMSpanText(String source, int color, int textSize) {
        // Same flow as the two-argument form but each segment is located with indexOf, so repeated
        // identical segments all resolve to the first occurrence: "a<im>12</im>b<im>12</im>"
        // styles 1..3 twice and leaves the second "12" plain. The size is in dp because of the
        // true flag.
        if (TextUtils.isEmpty(source)) {
            return new SpannableStringBuilder("");
        }
        List<String> list = match(source);
        if (list.size() > 0) {
            source = processSource(source);
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            for (String span : list) {
                if (source.contains(span)) {
                    int start = source.indexOf(span);
                    builder.setSpan(new ForegroundColorSpan(color), start, start + span.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(textSize, true),
                            start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return builder;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            return builder;
        }
    }

    /**
     * 获取tip标识
     *
     * @param source
     * @param color
     * @return
     */
    public static SpannableStringBuilder getTipSpanTextTitle(String source, int color) {
        if (TextUtils.isEmpty(source)) {
            return new SpannableStringBuilder("");
        }
        // Collects the text inside each <tip>...</tip> pair; processSource then removes only the
        // exact "<tip>" and "</tip>" markers.
        List<String> list = matchTag(source,"tip");
        if (list.size() > 0) {
            source = processSource(source,TIP_TAG_START,TIP_TAG_END);
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            for (String span : list) {
                if (source.contains(span)) {
                    // Example: "Title<tip>(note)</tip>" cleans to "Title(note)"; start is 5, so
                    // 0..5 is bold and 5..11 gets the colour and 12dp.
                    int start = source.indexOf(span);
                    // 设置字体(以特定的字体显示)
                    StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);// 粗体
                    StyleSpan boldSpan2 = new StyleSpan(Typeface.NORMAL); //正常
                    // Bold runs from index 0 to each segment, so with several segments the bold
                    // ranges overlap and cover everything before the last one; text after a
                    // segment gets no bold.
                    builder.setSpan(boldSpan1,0,start,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //标题加粗
                    //设置前景色
                    builder.setSpan(new ForegroundColorSpan(color), start, start + span.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(boldSpan2,start,start + span.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //备注加粗设为正常
                    builder.setSpan(new AbsoluteSizeSpan(12, true),
                            start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return builder;
        } else {
            // When no tip pair exists the whole title, which is non-empty here, is bold.
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);// 粗体
            builder.setSpan(boldSpan,0,source.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }


    /**
     * Same steps as the three-argument getIMSpanText but for <tip> pairs: colour and dp size on
     * the first occurrence of each inner text, no bold.
     */
    public static SpannableStringBuilder getTipSpanText(String source, int color, int textSize) {
        if (TextUtils.isEmpty(source)) {
            return new SpannableStringBuilder("");
        }
        List<String> list = matchTag(source,"tip");
        if (list.size() > 0) {
            source = processSource(source,TIP_TAG_START,TIP_TAG_END);
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            for (String span : list) {
                if (source.contains(span)) {
                    int start = source.indexOf(span);
                    builder.setSpan(new ForegroundColorSpan(color), start, start + span.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(textSize, true),
                            start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return builder;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            return builder;
        }
    }




    /**
     * 获取特殊数字
     *
     * @param source
     * @param color
     * @return
     */
    public static SpannableStringBuilder getNumSpanText(String source, int color) {
        if (TextUtils.isEmpty(source)) {
            return new SpannableStringBuilder("");
        }
        // Works like getTipSpanText for <num> pairs, except the size is fixed at 12dp and not
        // passed in.
        List<String> list = matchTag(source,"num");
        if (list.size() > 0) {
            source = processSource(source,NUM_TAG_START,NUM_TAG_END);
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            for (String span : list) {
                if (source.contains(span)) {
                    // indexOf finds the first match in the cleaned text, so a segment that also
                    // appears earlier in plain text is styled at the earlier spot.
                    int start = source.indexOf(span);
                    builder.setSpan(new ForegroundColorSpan(color), start, start + span.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(12, true),
                            start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return builder;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            return builder;
        }
    }




    /**
     * Deletes every "<im>" and "</im>"; returns "" when no literal "<im>" is present. Callers
     * reach it only after the regex matched, which also accepts forms like "<im a>", and such
     * input ends up as empty text.
     */
    public static String processSource(String str) {
        if (str.contains(IM_TAG_START)) {
            return str.replace(IM_TAG_START, "").replace(IM_TAG_END, "");
        }
        return "";
    }

    /**
     * 清除字符串中的指定标签
     *
     * @param str
     * @param tagFrom 起始标签
     * @param tagTo   尾部标签
     * @return
     */
    public static String processSource(String str,String tagFrom,String tagTo) {
        // Generic form of the one-argument version: removes all tagFrom and tagTo markers, or
        // returns "" when tagFrom is absent. tagTo is removed only when tagFrom exists.
        if (str.contains(tagFrom)) {
            return str.replace(tagFrom, "").replace(tagTo, "");
        }
        return "";
    }


    /**
     * 获取IM个人详情价格 某个标签中间的字符串集合,获取特殊提示
     *
     * @param str
     * @return
     */
    public static List<String> match(String str) {
        // Returned list is never null; it is empty when nothing matches.
        List<String> strList = new ArrayList<String>();//用于最后输出
        String val = "";
        // 模式对象
        String regex = "<im.*?>(.*?)</im>";
        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        // 创建 Matcher 对象
        Matcher matcher = pattern.matcher(str);
        // Each find() continues after the previous match, and the lazy groups stop at the first
        // ">" and the first "</im>", so "<im>1</im>x<im>2</im>" yields ["1","2"], not one long
        // segment. '.' does not cross line breaks, so a pair split over lines is not found.
        while (matcher.find()) {
            val = matcher.group(1);
            strList.add(val);
        }
        return strList;
    }

    /**
     * 函数目的，匹配 指定标签尖尖儿 内的文字
     * 包括匹配多个成对儿的标签
     * 如 <xx>    都被匹配
     *
     * @param s     String    要处理的字符串
     * @param htmlTagName 指定的标签名字, 注意叫什么就写什么，不能是简写
     * @return ArrayList<String> arrayList 算匹配对一个标签 的到一个 String
     * 几对儿就几个
     */
    public static List<String> matchTag(String s, String htmlTagName) {
        // 传入一行 字符串, 对其进行 按照 htmlTagName 标签进行提取
        // 这里是按照 <xx> *** </xx>  格式进行的, 可以将 *** 提取  返回
        // 定义过滤规则
        List<String> arrayList = new ArrayList<String>();
        // The name is inserted into the regex unescaped, so it must not contain regex
        // metacharacters; "<tip.*?>" also matches any opening text that starts with the name, such
        // as "<tips>", up to the first '>'.
        String reg_exp = "<" + htmlTagName + ".*?>(.*?)</" + htmlTagName + ">";
        // 编译正则表达式
        Pattern pattern = Pattern.compile(reg_exp);
        Matcher matcher = pattern.matcher(s);
        String target;     // <xx> *** </xx>
        while (matcher.find()) {
            target = matcher.group(1);
            arrayList.add(target);
        }
        return arrayList;
    }


    public static void setSHGoodsPriceSpanText(TextView textView, String price, int yuanPriceSize, int minPriceSize) {
        // Plain delegation; same rules as setPriceSpanText.
        setPriceSpanText(textView, price, yuanPriceSize, minPriceSize);
    }


    /**
     * The first character gets yuanPriceSize dp and the rest minPriceSize dp, e.g. "¥99" shows "¥"
     * and "99" at the two sizes.
     */
    public static void setPriceSpanText(TextView textView, String text, int yuanPriceSize, int minPriceSize) {
        // Empty text makes setSpan(0,1) throw and null text fails in the SpannableString
        // constructor; both fall into the catch, which sets the text without spans.
        try {
            SpannableString string = new SpannableString(text);
            string.setSpan(new AbsoluteSizeSpan(yuanPriceSize, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new AbsoluteSizeSpan(minPriceSize, true), 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(string);
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText(text);
        }
    }

    public static void setSubTwoSpanText(TextView textView, String text, int index) {
        // index marks where the number starts; sizes are fixed at 10dp for the prefix and suffix
        // and 19dp for the number. index must not exceed the text length or setSpan throws.
        if (text.contains("起")) {
            SpannableString string = new SpannableString(text);
            int qi = text.indexOf("起");
            // When "起" comes before index only the text up to "起" is enlarged; nothing is set at
            // 10dp.
            if (qi < index) {
                string.setSpan(new AbsoluteSizeSpan(19, true), 0,qi , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Example: "¥128起" with index 1 gives qi 4, so "¥" 10dp, "128" 19dp and "起" 10dp.
                string.setSpan(new AbsoluteSizeSpan(10, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new AbsoluteSizeSpan(19, true), index, qi, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new AbsoluteSizeSpan(10, true), qi, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(string);
        } else {
            SpannableString string = new SpannableString(text);
            // Without "起", e.g. "¥128" with index 1, "¥" is 10dp and "128" 19dp.
            string.setSpan(new AbsoluteSizeSpan(10, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new AbsoluteSizeSpan(19, true), index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(string);
        }
    }

    public static void setSubThreeSpanText(TextView textView, String text, int index1, int index2, int color1, int color2, int color3) {
        // Splits the text into [0,index1), [index1,index2) and [index2,length) with sizes
        // 10/19/10dp and one colour per part; needs 0 ≤ index1 ≤ index2 ≤ length or setSpan
        // throws.
        SpannableString string = new SpannableString(text);
        string.setSpan(new AbsoluteSizeSpan(10, true), 0, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(19, true), index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(10, true), index2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(color1), 0, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(color2), index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(color3), index2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    public static void minString(TextView textView, String text, int start, int end) {
        // A SpannableString cannot have text inserted, so the INCLUSIVE/EXCLUSIVE flag here does
        // not change what is covered; only start..end gets 10dp.
        SpannableString string = new SpannableString(text);
        string.setSpan(new AbsoluteSizeSpan(10, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    public static void minString14(TextView textView, String text, int start, int end) {
        // Same as minString but with 14dp.
        SpannableString string = new SpannableString(text);
        string.setSpan(new AbsoluteSizeSpan(14, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    public static void changeColor(TextView textView, String text, int start, int end) {
        SpannableString string = new SpannableString(text);
        // Fixed colour from a hex literal, so no caller input can make parseColor fail here.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FA613E")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    public static void changeFont(TextView textView, String text, int start, int end, int size) {
        SpannableString string = new SpannableString(text);
        // Without the dip flag AbsoluteSizeSpan reads size as pixels, unlike the dp sizes in the
        // methods above.
        string.setSpan(new AbsoluteSizeSpan(size), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    public static void changeThirdPrice(TextView textView, String text, int start, String color) {

        // Three ranges: first character at 0.725, [1,start) unchanged, [start,length) at 0.725,
        // all in the same colour. Example "¥12.50" with start 3: "¥" small, "12" full, ".50"
        // small. Needs 1 ≤ start ≤ length; parseColor throws IllegalArgumentException on a colour
        // string it cannot read.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(text);

        RelativeSizeSpan mOneRelative = new RelativeSizeSpan(0.725f);// 相对于默认字体大小的比例
        // A factor of 1.0 leaves the size as the TextView's size; it only makes the middle range
        // explicit.
        RelativeSizeSpan mThirdRelative = new RelativeSizeSpan(1.000f);
        RelativeSizeSpan mTwoRelative = new RelativeSizeSpan(0.725f);

        // Separate span objects are needed because one span object can be attached to a Spannable
        // only once; setting it again moves it.
        ForegroundColorSpan mOneForeground = new ForegroundColorSpan(Color.parseColor(color));
        ForegroundColorSpan mTwoForeground = new ForegroundColorSpan(Color.parseColor(color));
        ForegroundColorSpan mThreeForeground = new ForegroundColorSpan(Color.parseColor(color));

        mSpannableStringBuilder.setSpan(mOneRelative, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mThirdRelative, 1, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mTwoRelative, start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        mSpannableStringBuilder.setSpan(mOneForeground, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mTwoForeground, 1, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mThreeForeground, start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(mSpannableStringBuilder);
    }

    // 后一个字符串变小
    public static void changeOtherThirdPrice(TextView textView, String text, int start, int end, String color) {

        // Like changeThirdPrice but the full-size part is [start,end) and the prefix [0,start) is
        // small, so 0 ≤ start ≤ end ≤ length is required.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(text);

        RelativeSizeSpan mOneRelative = new RelativeSizeSpan(0.725f);// 相对于默认字体大小的比例
        RelativeSizeSpan mThirdRelative = new RelativeSizeSpan(1.000f);
        RelativeSizeSpan mTwoRelative = new RelativeSizeSpan(0.725f);


        ForegroundColorSpan mOneForeground = new ForegroundColorSpan(Color.parseColor(color));
        ForegroundColorSpan mTwoForeground = new ForegroundColorSpan(Color.parseColor(color));
        ForegroundColorSpan mThreeForeground = new ForegroundColorSpan(Color.parseColor(color));

        mSpannableStringBuilder.setSpan(mOneRelative, 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mThirdRelative, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mTwoRelative, end, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mSpannableStringBuilder.setSpan(mOneForeground, 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mTwoForeground, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mThreeForeground, end, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(mSpannableStringBuilder);
    }

    public static void changeThirdPrice1(TextView textView, String text, int start, String color) {

        // Same layout as changeThirdPrice with 0.795 instead of 0.725 for the first character and
        // the tail.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(text);

        RelativeSizeSpan mOneRelative = new RelativeSizeSpan(0.795f);// 相对于默认字体大小的比例
        RelativeSizeSpan mThirdRelative = new RelativeSizeSpan(1.000f);
        RelativeSizeSpan mTwoRelative = new RelativeSizeSpan(0.795f);

        ForegroundColorSpan mOneForeground = new ForegroundColorSpan(Color.parseColor(color));
        ForegroundColorSpan mTwoForeground = new ForegroundColorSpan(Color.parseColor(color));
        ForegroundColorSpan mThreeForeground = new ForegroundColorSpan(Color.parseColor(color));

        mSpannableStringBuilder.setSpan(mOneRelative, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mThirdRelative, 1, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mTwoRelative, start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        mSpannableStringBuilder.setSpan(mOneForeground, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mTwoForeground, 1, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mThreeForeground, start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(mSpannableStringBuilder);
    }

    public static void changeThirdPrice2(TextView textView, String text, int start) {

        // No colour and fixed offsets: the first two characters keep the base size, [2,4) is
        // 0.725, [4,start) is 1.0 and [start,length) is 0.795. Text must have at least 4
        // characters and start ≥ 4.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(text);

        RelativeSizeSpan mOneRelative = new RelativeSizeSpan(0.725f);// 相对于默认字体大小的比例
        RelativeSizeSpan mThirdRelative = new RelativeSizeSpan(1.000f);
        RelativeSizeSpan mTwoRelative = new RelativeSizeSpan(0.795f);

        mSpannableStringBuilder.setSpan(mOneRelative, 2, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mThirdRelative, 4, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mTwoRelative, start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(mSpannableStringBuilder);
    }

    public static void changeThirdPrice3(TextView textView, String text, int start, String color) {

        // The first character is 0.727 and the tail from start is 0.857; two colour spans with the
        // same colour cover [0,start) and [start,length), so the whole text is coloured.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(text);

        RelativeSizeSpan mOneRelative = new RelativeSizeSpan(0.727f);// 相对于默认字体大小的比例
        RelativeSizeSpan mThirdRelative = new RelativeSizeSpan(1.000f);
        RelativeSizeSpan mTwoRelative = new RelativeSizeSpan(0.857f);

        ForegroundColorSpan mOneForeground = new ForegroundColorSpan(Color.parseColor(color));
        ForegroundColorSpan mTwoForeground = new ForegroundColorSpan(Color.parseColor(color));

        mSpannableStringBuilder.setSpan(mOneRelative, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mThirdRelative, 1, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mTwoRelative, start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mSpannableStringBuilder.setSpan(mOneForeground, 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mSpannableStringBuilder.setSpan(mTwoForeground, start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(mSpannableStringBuilder);
    }

    public static SpannableStringBuilder appendRegisterProtocolSpan(final List<Protocols> protocols, final int spanColor) {
        // protocols must be non-null and every name non-null, since their lengths are read; an
        // empty list returns an empty builder.
        int listSize = protocols.size();
        SpannableStringBuilder spb = new SpannableStringBuilder();
        if (listSize > 0) {
            int start = 0, end = 0;
            for (int i = 0; i < protocols.size(); i++) {
                if (i > 0) {
                    // start equals the builder length before this name is appended, because names
                    // are joined with no separator. Example names of length 5 and 3: the second
                    // span covers 5..8.
                    start += protocols.get(i - 1).getName().length();
                }
                final Protocols protocol = protocols.get(i);
                end = start + protocol.getName().length();
                spb.append(protocol.getName());
                // A protocol without a code is shown in a fixed grey and cannot be clicked.
                if (TextUtils.isEmpty(protocol.getCode())) {
                    spb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    // ClickableSpan only gets clicks if the TextView showing this text has a
                    // movement method such as LinkMovementMethod; this method does not set one.
                    spb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The URL opens in RouterWebViewActivity only when CheckUtil.isURL
                            // accepts it, with the protocol name as page title; otherwise a short
                            // toast is shown using the App instance as context.
                            if (CheckUtil.isURL(protocol.getUrl())) {
                                WebParameter webParameter = new WebParameter();
                                webParameter.setCanBack(true);
                                webParameter.setTitle(protocol.getName());
                                webParameter.setUrl(protocol.getUrl());
                                webParameter.setToolbarType(0);
                                RouterWebViewActivity.Companion.launch(webParameter);
                            } else {
                                MToastUtils.INSTANCE.shortShow(App.instance,"无效链接");
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint textPaint) {
                            // The base call applies the link colour and underline; the next lines
                            // then replace the colour with spanColor and remove the underline.
                            super.updateDrawState(textPaint);
                            textPaint.setColor(spanColor);
                            textPaint.setUnderlineText(false);//去掉下划线
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spb;
    }


    /**
     * 价格字体样式变更（DIN-Regular、DIN-Bold）
     *
     * @param priceView
     * @param price
     * @param priceColor
     * @param qiColor
     */
    public static void updatePriceUI(TextView priceView, String price, String priceColor, String qiColor) {

        // A null view or empty price returns before setText, so the view keeps whatever text it
        // had.
        if (priceView == null) {
            return;
        }

        if (TextUtils.isEmpty(price)) {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(price);

        RelativeSizeSpan cashSpan = new RelativeSizeSpan(CASH_SIZE);//￥/$
        RelativeSizeSpan radixPointSpan = new RelativeSizeSpan(RADIX_POINT_SIZE);//小数点
        RelativeSizeSpan qiSpan = new RelativeSizeSpan(QI_SIZE);//起
        RelativeSizeSpan plusSpan = new RelativeSizeSpan(PLUS_SIZE);//+
        RelativeSizeSpan integralSpan = new RelativeSizeSpan(INTEGRAL_SIZE);//积分


        // The price colour covers the whole string first; later spans only add size, font or the
        // "起" colour on top.
        if (!TextUtils.isEmpty(priceColor)) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(priceColor)), 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        ForegroundColorSpan qiColorSpan = null;
        if (!TextUtils.isEmpty(qiColor)) {
            qiColorSpan = new ForegroundColorSpan(Color.parseColor(qiColor));
        }

        int radixIndex = -1;//小数点索引
        String radixPointString = "";
        // The loop keeps the last '.'-plus-digits run, e.g. "¥12.50+3.5积分" ends with ".5" at index
        // 7. Without such a run radixIndex stays -1 and no decimal span is set.
        Pattern defaultPattern = Pattern.compile("(\\.(?:\\d+))");//匹配小数点
        Matcher defaultMatcher = defaultPattern.matcher(price);
        while (defaultMatcher.find()) {
            radixPointString = defaultMatcher.group(0);
            radixIndex = defaultMatcher.start();
        }

        // Matches one CJK unified ideograph at a time; used to find the points label after '+'.
        Pattern chinesePattern = Pattern.compile("[\u4E00-\u9FA5]");//匹配汉字（中文）
        List<Integer> integralIndexs = new ArrayList<>();
        Matcher chineseMatcher = null;
        int integralStartIndex = 0;
        int integralEndIndex = 0;
        // Currency branch, taken for either the full-width or the half-width yen/yuan sign; "起" is
        // only looked for here.
        if (price.contains("￥") || price.contains("¥")) {
            int qiIndex = price.indexOf("起");//起索引
            if (price.contains("￥")) {
                // The span runs from index 0 through the sign, so any text before the sign is
                // shrunk too.
                builder.setSpan(cashSpan, 0, price.indexOf("￥") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //￥
                // TypefaceSpan(Typeface) exists only from Android P (API 28), so older versions
                // keep the default font.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    builder.setSpan(new TypefaceSpan(FontManager.getInstance().getTypeface(priceView.getContext(), "DIN-Bold.otf")), 0, price.indexOf("￥") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            if (price.contains("¥")) {
                builder.setSpan(cashSpan, 0, price.indexOf("¥") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //¥
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    builder.setSpan(new TypefaceSpan(FontManager.getInstance().getTypeface(priceView.getContext(), "DIN-Bold.otf")), 0, price.indexOf("¥") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }


            if (radixIndex >= 0) {
                builder.setSpan(radixPointSpan, radixIndex, radixIndex + radixPointString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 小数点
            }

            // Example "¥99.90起": decimal ".90" at 3..6 shrinks to 0.695, and "起" at 6 shrinks to
            // 0.505, takes qiColor if given, and uses the regular font.
            if (qiIndex >= 0) {
                if (qiColorSpan != null) {
                    builder.setSpan(qiColorSpan, qiIndex, qiIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                builder.setSpan(qiSpan, qiIndex, qiIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//起
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    builder.setSpan(new TypefaceSpan(FontManager.getInstance().getTypeface(priceView.getContext(), "DIN-Regular.otf")), qiIndex, qiIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            // Only the first '+' counts; CJK characters after it form the points range.
            int plusIndex = price.indexOf("+");
            if (plusIndex >= 0) {
                builder.setSpan(plusSpan, plusIndex, plusIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//+
                integralIndexs.clear();
                integralStartIndex = 0;
                integralEndIndex = 0;
                chineseMatcher = chinesePattern.matcher(price);
                // Each CJK character after '+' adds its start and end, so the first entry is the
                // earliest start and the last entry the latest end. Example "¥10+200积分": plus at
                // 3, characters at 7 and 8 give [7,8,8,9], range 7..9.
                while (chineseMatcher.find()) {
                    if (chineseMatcher.start() > plusIndex) {
                        integralStartIndex = chineseMatcher.start();
                        integralEndIndex = chineseMatcher.end();
                        integralIndexs.add(integralStartIndex);
                        integralIndexs.add(integralEndIndex);
                    }
                }

                // With no CJK character after '+', both indexes stay 0 and the font and size spans
                // below cover nothing.
                if (integralIndexs.size() > 0) {
                    integralStartIndex = integralIndexs.get(0);
                    integralEndIndex = integralIndexs.get(integralIndexs.size() - 1);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    builder.setSpan(new TypefaceSpan(FontManager.getInstance().getTypeface(priceView.getContext(), "DIN-Regular.otf")), integralStartIndex, integralEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                builder.setSpan(integralSpan, integralStartIndex, integralEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //积分
            }

        } else {
            // No currency sign: the range runs from the first CJK character after index 0 to the
            // end of the last one, covering anything in between. Example "100积分" gives 3..5; a CJK
            // character at index 0 is skipped.
            integralIndexs.clear();
            integralStartIndex = 0;
            integralEndIndex = 0;
            chineseMatcher = chinesePattern.matcher(price);
            while (chineseMatcher.find()) {
                if (chineseMatcher.start() > 0) {
                    integralStartIndex = chineseMatcher.start();
                    integralEndIndex = chineseMatcher.end();
                    integralIndexs.add(integralStartIndex);
                    integralIndexs.add(integralEndIndex);
                }
            }

            if (integralIndexs.size() > 0) {
                integralStartIndex = integralIndexs.get(0);
                integralEndIndex = integralIndexs.get(integralIndexs.size() - 1);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.setSpan(new TypefaceSpan(FontManager.getInstance().getTypeface(priceView.getContext(), "DIN-Regular.otf")), integralStartIndex, integralEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            builder.setSpan(integralSpan, integralStartIndex, integralEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //积分

        }

        priceView.setText(builder);

    }


    public static void updatShoppingCartPrice(TextView priceView, String price, String priceColor) {

        if (priceView == null) {
            return;
        }

        if (TextUtils.isEmpty(price)) {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(price);


        RelativeSizeSpan cashSpan = new RelativeSizeSpan(CASH_SIZE);//￥/$
        RelativeSizeSpan radixPointSpan = new RelativeSizeSpan(RADIX_POINT_SIZE);//小数点
        RelativeSizeSpan integralSpan = new RelativeSizeSpan(INTEGRAL_SIZE);//积分


        int radixIndex = -1;//小数点索引
        String radixPointString = "";
        Pattern defaultPattern = Pattern.compile("(\\.(?:\\d+))");//匹配小数点
        Matcher defaultMatcher = defaultPattern.matcher(price);
        // Unlike updatePriceUI this keeps the first decimal run, not the last.
        if (defaultMatcher.find()) {
            radixPointString = defaultMatcher.group(0);
            radixIndex = defaultMatcher.start();
        }

        if (price.contains("￥") || price.contains("¥")) {
            // When both signs occur the half-width one wins.
            int symbolIndex = price.indexOf((price.contains("¥")) ? "¥" : "￥");
            // Colour goes only on text before the sign and only if the sign is not at index 0,
            // e.g. "合计¥20.5" colours "合计" at 0..2.
            if (!TextUtils.isEmpty(priceColor) && symbolIndex > 0) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(priceColor)), 0, symbolIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Shrinks everything from index 0 through the sign, so "合计¥20.5" scales 0..3.
            builder.setSpan(cashSpan, 0, symbolIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            if (radixIndex >= 0) {
                builder.setSpan(radixPointSpan, radixIndex, radixIndex + radixPointString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 小数点
            }

            int plusIndex = price.indexOf("+");
            if (plusIndex >= 0) {
                // '+' and everything after it are shrunk to the points factor. Example
                // "¥20.50+100积分": plus at 6, range 6..12.
                builder.setSpan(integralSpan, plusIndex, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//+
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (radixIndex >= 0) {
                    // Bold font from the sign through the decimal digits; in the example above
                    // 0..6 covers "¥20.50".
                    builder.setSpan(new TypefaceSpan(FontManager.getInstance().getTypeface(priceView.getContext(), "DIN-Bold.otf")), symbolIndex, radixIndex + radixPointString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                int integralIndex = price.indexOf("积分");
                // The bold font also covers the digits between '+' and "积分", e.g. "+100" at 6..10,
                // only when "积分" comes after '+'.
                if (plusIndex >= 0 && integralIndex > plusIndex) {
                    builder.setSpan(new TypefaceSpan(FontManager.getInstance().getTypeface(priceView.getContext(), "DIN-Bold.otf")), plusIndex, integralIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            // With no currency sign only "积分" is scaled, by the currency factor 0.695 rather than
            // the points factor.
            if (price.contains("积分")) {
                int integralIndex = price.indexOf("积分");
                builder.setSpan(cashSpan, integralIndex, integralIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        priceView.setText(builder);

    }

    public static void setLargePriceWithIM(TextView priceView, String price, String priceColor) {
        if (priceView == null) {
            return;
        }

        if (TextUtils.isEmpty(price)) {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(price);

        RelativeSizeSpan cashSpan = new RelativeSizeSpan(NUM_SIZE);


        ForegroundColorSpan priceColorSpan = null;
        if (!TextUtils.isEmpty(priceColor)) {
            priceColorSpan = new ForegroundColorSpan(Color.parseColor(priceColor));
        }

        // Only <im> pairs are handled; without any the builder made from the raw price is shown
        // with no spans.
        List<String> list = match(price);
        if (list.size() > 0) {
            price = processSource(price);
            // The builder is rebuilt because the cleaned text is shorter and offsets must refer to
            // it.
            builder = new SpannableStringBuilder(price);
            for (String span : list) {
                if (price.contains(span)) {
                    // indexOf finds the first occurrence, so equal segments are all styled at the
                    // first one.
                    int start = price.indexOf(span);
                    //设置颜色
                    builder.setSpan(priceColorSpan == null ? null : new ForegroundColorSpan(priceColorSpan.getForegroundColor()), start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //设置数字大小
                    if (span.contains(".")) {
                        // Only the integer part is enlarged. Example "<im>128.50</im>元" cleans to
                        // "128.50元"; start 0 and the dot at 3 give 0..3 at 1.385, while ".50"
                        // keeps the normal size.
                        int endIndex = span.indexOf(".") + start;
                        builder.setSpan(new RelativeSizeSpan(NUM_SIZE), start, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        builder.setSpan(new RelativeSizeSpan(NUM_SIZE), start, start + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        priceView.setText(builder);

    }

    public static void scaleTextBeforeRMB(TextView textView, String text, float scale) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        RelativeSizeSpan textSpan = new RelativeSizeSpan(scale);
        // Finds the first yen/yuan sign, full- or half-width, that is directly followed by a
        // digit.
        Pattern defaultPattern = Pattern.compile("(￥|¥)[0-9]");//匹配后跟数字的人民币符号
        Matcher defaultMatcher = defaultPattern.matcher(text);
        int index = 0;
        // index is the end of the sign, e.g. "券后￥59" matches at 2, so index 3 scales "券后￥"; with
        // the sign at 0 only the sign is scaled.
        if (defaultMatcher.find()){
          index = defaultMatcher.start() + 1;
        }
        // index stays 0 when nothing matched, because a match always gives at least 1; the text is
        // then set without spans.
        if (index > 0) {
            builder.setSpan(textSpan,0,index,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }
}
