/*
 * Builds HTML fragments for PDF output. It escapes text, wraps content in tags with optional
 * class, style and direction attributes, and composes single-row tables. Every wrapper goes
 * through putInHtmlMaster. There, isHtml true means the content is plain text to be escaped, and
 * false means the content is already markup inserted as given. Nested wrappers rely on this: inner
 * calls escape, outer calls pass markup through.
 */
package com.evvitec.invoice.business.actions.pdf;

import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenUtils;
import com.evvitec.invoice.business.models.pdf.TableTd;
import com.evvitec.invoice.business.utilities.lib.ArrayUtils;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

public class HtmlBuildHelper {

  /**
   * The text is trimmed first. isHtml only decides whether the escaped result also goes through
   * the RTL conversion.
   */
  public static String cleanString(String text, boolean isHtml) {
    text = StringUtil.Companion.trim(text);

    if(isHtml) {
      return htmlEscape(text, true);
    } else {
      return htmlEscape(text, false);
    }
  }

  /**
   * Empty input returns "". Otherwise the text is HTML4-escaped and each newline becomes <br/>.
   * For example "a<b\nc" becomes "a&lt;b<br/>c". The RTL conversion runs only when isBr is true.
   */
  public static String htmlEscape(String text, boolean isBr) {
    if(StringUtil.Companion.isEmpty(text)) return "";
    String rv = StringEscapeUtils.escapeHtml4(text);
    if(!StringUtil.Companion.isEmpty(rv)) {
      rv = rv.replaceAll("\\n", "<br/>");

      if(isBr) {
        rv = PdfGenUtils.Companion.html2pdfRtlConversion(rv);
      }
    }

    return rv;
  }

  private String concatNewLineList(List<String> list) {
    return concatWithChar(list, '\n');
  }

  /**
   * Joins the non-empty entries, treating null as empty. Before each entry after the first it adds
   * the separator and a space, but only a space if the text so far already ends with the
   * separator. With ',', ["A","B"] gives "A, B", and ["A,","B"] also gives "A, B" with no doubled
   * comma.
   */
  public static String concatWithChar(List<String> list, char ch) {
    StringBuilder rv = new StringBuilder();
    if(list == null || list.size() == 0) return "";

    for(String e: list) {
      e = StringUtil.Companion.getNotNullValue(e);
      if(!StringUtil.Companion.isEmpty(e)) {
        if(!StringUtil.Companion.isEmpty(rv.toString())) {
          char lastCh = rv.charAt(rv.length() - 1);
          if(lastCh != ch) {
            rv.append(ch);
            rv.append(" ");
          } else {
            rv.append(" ");
          }
        }
        rv.append(e);
      }
    }

    return rv.toString();
  }

  private String concatWithComma(List<String> list) {
    return concatWithChar(list, ',');
  }

  private String putInHtml(String content, String type, String className, boolean isHtml) {
    return putInHtmlMaster(content, type, className, isHtml, null);
  }

  private String putInHtmlWithStyle(String content, String type, String className, boolean isHtml, String style) {
    return putInHtmlMaster(content, type, className, isHtml, style);
  }

  /**
   * This is the single tag builder. type defaults to "div" when empty, and attributes are written
   * in single quotes.
   */
  private String putInHtmlMaster(String content, String type, String className, boolean isHtml, String style) {
    content = StringUtil.Companion.getNotNullValue(content);
    type = (StringUtil.Companion.isEmpty(type)) ? "div" : type;
    StringBuilder cont = new StringBuilder();
    // RTL detection applies only to text content. Markup passed with isHtml false is never
    // inspected.
    boolean isRtl = isHtml && PdfGenUtils.Companion.isContainsRtl(content);

    String dir = "";
    if(isRtl) {
      // RTL text gets an extra "bi" class and dir='auto'. Its escaped form is also run through the
      // RTL conversion further down.
      className = StringUtil.Companion.trim(className) + " bi";
      dir = " dir='auto'";
    } else {
      if (isHtml && PdfGenUtils.Companion.isASCII(content)) {
        // Non-RTL text that isASCII accepts gets a "wb" class. For example,
        // putInDiv("Total","amt") then yields <div class='amt wb'>Total</div>.
        className = StringUtil.Companion.trim(className) + " wb";
      }
    }

    // The style is placed in the attribute exactly as given, without escaping.
    style = (!StringUtil.Companion.isEmpty(style)) ? (" style='" + style + "'") : "";

    cont.append("<" + type + ((!StringUtil.Companion.isEmpty(className)) ? " class='" + StringUtil.Companion.trim(className) + "'" : "") + style + dir + ">");
    if (isHtml) {
      cont.append(htmlEscape(content, isRtl));
    } else {
      cont.append(content);
    }
    cont.append("</" + type + ">");

    return cont.toString();
  }

  public String putInDiv(String content) {
    return putInHtml(content, "div", null, true);
  }

  public String putInDiv(String content, String className) {
    return putInHtml(content, "div", className, true);
  }

  public String putInP(String content, String className) {
    return putInHtml(content, "p", className, true);
  }

  public String putInDivHtml(String content, String className) {
    return putInHtml(content, "div", className, false);
  }

  public String putInSpanHtml(String content, String className) {
    return putInHtml(content, "span", className, false);
  }

  public String putInSpanPlain(String content, String className) {
    return putInHtml(content, "span", className, true);
  }

  public String putInLi(String content) {
    return putInHtml(content, "li", null, true);
  }

  public String putInLi(String content, String className) {
    return putInHtml(content, "li", className, true);
  }

  public String putInUl(String content) {
    return putInHtml(content, "ul", null, false);
  }

  public String putInUl(String content, String className) {
    return putInHtml(content, "ul", className, false);
  }

  public String putInTdPlain(String content, String className) {
    // The text is escaped once inside an inner div. The td wrapper then takes that div as markup,
    // so it is not escaped a second time.
    String tmp = putInHtml(content, "div", "", true);
    return putInHtml(tmp, "td", className, false);
  }

  public String putInTdPlainWithStyle(String content, String className, String style) {
    String tmp = putInHtml(content, "div", "", true);
    return putInHtmlWithStyle(tmp, "td", className, false, style);
  }

  public String putInThPlainWithStyle(String content, String className, String style) {
    String tmp = putInHtml(content, "div", "", true);
    return putInHtmlWithStyle(tmp, "th", className, false, style);
  }

  public String putInTdHtml(String content, String className) {
    return putInHtml(content, "td", className, false);
  }

  public String putInTdHtmlWithStyle(String content, String className, String style) {
    return putInHtmlWithStyle(content, "td", className, false, style);
  }

  public String putInTr(String content, String className) {
    return putInHtml(content, "tr", className, false);
  }

  public String putInTable(String content, String className) {
    return putInHtml(content, "table", className, false);
  }

  /**
   * An empty list gives "". Each non-empty string is escaped into its own div, and the group is
   * wrapped in an outer div carrying className.
   */
  public String appendDivWithBr(List<String> strList, String className) {
    if(ArrayUtils.Companion.isEmpty(strList)) return "";

    StringBuilder divList = new StringBuilder();

    for(String s: strList) {
      if(!StringUtil.Companion.isEmpty(s)) {
        divList.append(putInDiv(s));
      }
    }

    return putInHtml(divList.toString(), "div", className, false);
  }

  /**
   * A null list gives "". An empty list gives a table with an empty row. isTh chooses th cells
   * over td cells, and each cell's text is escaped inside an inner div.
   */
  public String buildSingleRowTable(
      List<TableTd> tdList,
      String tableClass,
      String trClass,
      boolean isTh
  ) {
    if(tdList == null) return "";

    StringBuilder td = new StringBuilder();
    for(TableTd t: tdList) {
      if(isTh) {
        td.append(putInThPlainWithStyle(t.getPlainText(), t.getClassName(), t.getStyleAttr()));
      } else {
        td.append(putInTdPlainWithStyle(t.getPlainText(), t.getClassName(), t.getStyleAttr()));
      }
    }

    String tr = putInTr(td.toString(), trClass);
    return putInTable(tr, tableClass);
  }

  private String getNewLine() {
    return "<div class=\"newline\"></div>";
  }

}
