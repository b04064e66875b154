/*
 * Colors matching text with a color resource by attaching ForegroundColorSpans to a
 * SpannableString. One method matches whole keywords from an array; the other two match each
 * character of one keyword separately, either case-sensitively or ignoring case. Any exception
 * inside the try, such as an unknown color id or a null keyword array, is swallowed, and the
 * string comes back with whatever spans were set so far.
 */
package com.garvalia.utils;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightTextHelper {

    /**
     * 根据关键字用自定义颜色显示TextView高亮的字符串
     *
     * @param keyword string关键字
     * @param context 上下文
     * @param colorId 颜色id
     * @param str     要修改成高亮的字符串
     * @return SpannableString
     */

    public static SpannableString getHighLightString(int colorId, String str, String[] keyword, Context context) {
        // str is wrapped before the try, so a null str is not caught here.
        SpannableString spanStr = new SpannableString(str);
        try {
            int color = context.getResources().getColor(colorId);

            // Example: for keywords {"ab", " c"} on "abcab", "ab" colors 0–2 and 3–5, and the
            // trimmed "c" colors 2–3. Null and empty entries are skipped.
            for (String s : keyword) {
                if (s != null && s.length() > 0) {
                    // Each keyword is trimmed and quoted, so characters such as '.' or '(' are
                    // literal.
                    Pattern p = Pattern.compile(Pattern.quote(s.trim()));
                    Matcher matcher = p.matcher(spanStr);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        // Each match gets its own span object. Overlapping matches from later
                        // keywords add more spans in the same color on top.
                        spanStr.setSpan(new ForegroundColorSpan(color), start, end,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {

        }
        return spanStr;
    }

    /**
     * 根据关键字用自定义颜色显示TextView高亮的字符串
     *
     * @param keyword string关键字
     * @param context 上下文
     * @param colorId 颜色id
     * @param str     要修改成高亮的字符串
     * @return SpannableString
     */

    public static SpannableString getHighLightString(int colorId, String str, String keyword, Context context) {

        SpannableString spanStr = new SpannableString(str);

        // 部分字符高亮
        String key = "";
        Pattern p;
        Matcher matcher;

        try {

            int color = context.getResources().getColor(colorId);

            // With a null or empty keyword, the string is returned with no spans.
            if (keyword != null && keyword.length() > 0) {

                int len = keyword.length();
                // Each character is searched on its own, so keyword "ad" on "abcd" colors 'a' at
                // 0–1 and 'd' at 3–4 even though "ad" never occurs. A repeated character is
                // searched again and adds duplicate spans.
                for (int i = 0; i < len; i++) {
                    key = String.valueOf(keyword.charAt(i));
                    p = Pattern.compile(Pattern.quote(key));
                    matcher = p.matcher(spanStr);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spanStr.setSpan(new ForegroundColorSpan(color), start, end,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {

        }

        // If getColor fails, the result holds the original text with no spans.
        return spanStr;
    }


    /**
     * 根据关键字用自定义颜色显示TextView高亮的字符串
     *
     * @param keyword string关键字
     * @param context 上下文
     * @param colorId 颜色id
     * @param str     要修改成高亮的字符串
     * @return SpannableString
     */

    public static SpannableString getHighLightStringIgnorCase(int colorId, String str, String keyword, Context context) {

        SpannableString spanStr = new SpannableString(str);

        // 部分字符高亮
        String key = "";
        Pattern p;
        Matcher matcher;

        try {

            int color = context.getResources().getColor(colorId);

            if (keyword != null && keyword.length() > 0) {

                int len = keyword.length();
                for (int i = 0; i < len; i++) {
                    key = String.valueOf(keyword.charAt(i));
                    // Without UNICODE_CASE, this folds only US-ASCII letters, so keyword "a"
                    // colors both characters of "aA".
                    p = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
                    matcher = p.matcher(spanStr);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spanStr.setSpan(new ForegroundColorSpan(color), start, end,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {

        }

        return spanStr;
    }
}
