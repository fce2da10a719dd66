/*
 * Builds HTML fragments for PDF output by wrapping text in tags. Every wrapper ends in
 * putInHtmlMaster, which opens the tag with optional class and style attributes, adds the content
 * either escaped through htmlEscape or as raw markup, and closes it. The "Plain", p, li and
 * single-text div wrappers escape, while the "Html", ul, tr and table wrappers do not, so nested
 * pieces stay markup. Table cells first wrap their text in an escaped div, and buildSingleRowTable
 * and appendDivWithBr compose these pieces into larger blocks.
 */
package com.evvitec.invoice.business.action.pdf;

import com.evvitec.invoice.business.models.pdf.TableTd;
import com.evvitec.invoice.business.utilities.ArrayUtils;
import com.evvitec.invoice.business.utilities.StringUtil;

import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

public class HtmlBuildHelper {

    /**
     * Trims first, then escapes with the newline-to-break conversion of htmlEscape.
     */
    public static String cleanString(String string){
        string = StringUtil.Companion.trim(string);
        string = htmlEscape(string);
        return string;
    }

    /**
     * Null or empty input gives "". Escaping must come before the newline swap, or the inserted
     * tag would itself be escaped: "a<b\nc" becomes "a&lt;b<br />c".
     */
    public static String htmlEscape(String str){
        if(StringUtil.Companion.isEmpty(str)){
            return "";
        }
        String result = StringEscapeUtils.escapeHtml4(str);
        if(!StringUtil.Companion.isEmpty(result)){
            result = result.replaceAll("\\n", "<br />");
        }
        return result;
    }

    private String concatNewLineList(List<String> strList){
        return concatWithChar(strList, '\n');
    }

    /**
     * Joins the items that are non-empty after getNotNullValue, placing the separator and a space
     * between them. For example, ["a", "", "b"] with ',' gives "a, b", and a null or empty list
     * gives "".
     */
    private String concatWithChar(List<String> strList, char separator){
        StringBuilder stringBuilder = new StringBuilder();
        if(strList == null || strList.size() == 0){
            return "";
        }
        for (String str: strList) {
            str = StringUtil.Companion.getNotNullValue(str);
            if(StringUtil.Companion.isEmpty(str)){
                continue;
            }
            if(!StringUtil.Companion.isEmpty(stringBuilder.toString())){
                char lastChar = str.charAt(str.length() - 1);
                if(lastChar != separator) {
                    stringBuilder.append(separator).append(" ");
                }
                else{
                    stringBuilder.append(" ");
                }
            }
            stringBuilder.append(str);
        }
        return stringBuilder.toString();
    }

    private String concatWithComma(List<String> strList){
        return concatWithChar(strList, ',');
    }

    private String putInHtml(String innerHtml, String tag, String addClassName, boolean escapeHtml){
        return putInHtmlMaster(innerHtml, tag, addClassName, escapeHtml, null);
    }

    private String putInHtmlWithStyle(String innerHtml, String tag, String className, boolean escapeHtml, String style){
        return putInHtmlMaster(innerHtml, tag, className, escapeHtml, style);
    }

    /**
     * An empty tag falls back to div, and the content passes through getNotNullValue. Class and
     * style values go into single-quoted attributes exactly as passed, without escaping. For
     * example, content "a<b" with tag "span", class "x", escaping on and no style gives "<span
     * class='x'>a&lt;b</span>". With escaping off, the content is copied as is.
     */
    private String putInHtmlMaster(String innerHtml, String tag, String className, boolean escapeHtml, String style){
        innerHtml = StringUtil.Companion.getNotNullValue(innerHtml);
        if(StringUtil.Companion.isEmpty(tag)){
            tag = "div";
        }
        StringBuilder htmlRes = new StringBuilder();
        String superStyle = !StringUtil.Companion.isEmpty(style) ? " style='" + style + "'" : "";
        htmlRes.append("<" + tag + (StringUtil.Companion.isEmpty(className) ? "" : " class='" + className + "'") + superStyle + ">");
        if(escapeHtml){
            htmlRes.append(htmlEscape(innerHtml));
        }
        else{
            htmlRes.append(innerHtml);
        }
        htmlRes.append("</" + tag + ">");
        return htmlRes.toString();
    }

    public String putInDiv(String innerHtml){
        return putInHtml(innerHtml, "div", null, true);
    }

    public String putInDiv(String innerHtml, String className){
        return putInHtml(innerHtml, "div", className, true);
    }

    public String putInP(String innerHtml, String className){
        return putInHtml(innerHtml, "p", className, true);
    }

    public String putInDivHtml(String innerHtml, String className){
        return putInHtml(innerHtml, "div", className, false);
    }

    public String putInSpanHtml(String innerHtml, String className){
        return putInHtml(innerHtml, "span", className, false);
    }

    public String putInSpanPlain(String innerHtml, String className){
        return putInHtml(innerHtml, "span", className, true);
    }

    public String putInLi(String innerHtml){
        return putInHtml(innerHtml, "li", null, true);
    }

    public String putInLi(String innerHtml, String className){
        return putInHtml(innerHtml, "li", className, true);
    }

    public String putInUl(String innerHtml){
        return putInHtml(innerHtml, "ul", null, false);
    }

    public String putInUl(String innerHtml, String className){
        return putInHtml(innerHtml, "ul", className, false);
    }

    /**
     * Escapes the text inside a div with no class attribute, since an empty class adds none. It
     * then wraps that div unescaped in the td so the div survives. For example, "x&y" with class
     * "c" gives "<td class='c'><div>x&amp;y</div></td>".
     */
    public String putInTdPlain(String innerHtml, String className){
        innerHtml = putInDiv(innerHtml, "");
        return putInHtml(innerHtml, "td", className, false);
    }

    public String putInTdPlainWithStyle(String innerHtml, String className, String style){
        innerHtml = putInDiv(innerHtml, "");
        return putInHtmlWithStyle(innerHtml, "td", className, false, style);
    }

    public String putInThPlainWithStyle(String innerHtml, String className, String style){
        innerHtml = putInDiv(innerHtml, "");
        return putInHtmlWithStyle(innerHtml, "th", className, false, style);
    }

    public String putInTdHtml(String innerHtml, String className){
        return putInHtml(innerHtml, "td", className, false);
    }

    public String putInTr(String innerHtml, String className){
        return putInHtml(innerHtml, "tr", className, false);
    }

    public String putInTable(String innerHtml, String className){
        return putInHtml(innerHtml, "table", className, false);
    }

    /**
     * Escapes each non-empty string, joins them with <br /> breaks, and wraps the result in a div
     * without escaping again. An empty list gives "", but a list holding only empty strings still
     * gives an empty div.
     */
    public String appendDivWithBr(List<String> strList, String className){
        if(ArrayUtils.Companion.isEmpty(strList)){
            return "";
        }
        StringBuilder htmlRes = new StringBuilder();
        for (String str: strList) {
            if(StringUtil.Companion.isEmpty(str)){
                continue;
            }
            if(!StringUtil.Companion.isEmpty(htmlRes.toString())){
                htmlRes.append("<br />");
            }
            htmlRes.append(htmlEscape(str));
        }
        return putInDivHtml(htmlRes.toString(), className);
    }

    /**
     * Only a null list gives "", and an empty list still yields a table with one empty row.
     * isHeader selects th over td for every cell. Each cell's text is escaped, while its class and
     * style are copied in.
     */
    public String buildSingleRowTable(List<TableTd> tableTdList, String tableClass, String trClass, boolean isHeader){
        if(tableTdList == null){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (TableTd tableTd: tableTdList) {
            if(isHeader){
                stringBuilder.append(putInThPlainWithStyle(tableTd.getPlainText(), tableTd.getClassName(), tableTd.getStyleAttr()));
            }
            else{
                stringBuilder.append(putInTdPlainWithStyle(tableTd.getPlainText(), tableTd.getClassName(), tableTd.getStyleAttr()));
            }
        }
        return putInTable(putInTr(stringBuilder.toString(), trClass), tableClass);
    }

    public String getImageDivHtml(String path, String imgClass){
        return "<img class" +
                "=\"" + imgClass + "\" src=\"file://" + path + "\" />";
    }

    private String getNewLine(){
        return "<div class=\"newline\"></div>";
    }
}
