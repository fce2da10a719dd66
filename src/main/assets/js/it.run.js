/*
 * The app's page script. The page loads js/it.bundle.min.js (html2pdf.js) first, then this file.
 * Once the page has loaded, it renders #content (or the whole body) into an A4 PDF and hands it to
 * the app as plain base64 through JsInterface.onReceiveBase64, or the failure through
 * JsInterface.onError.
 */
(function () {
  function fail(e) {
    JsInterface.onError(String((e && e.message) || e || "js error"));
  }

  function run() {
    try {
      var element = document.getElementById("content") || document.body;
      html2pdf()
        .set({
          margin: [25, 0, 25, 0],
          image: { type: "jpeg", quality: 0.98 },
          html2canvas: { scale: 2, useCORS: true },
          jsPDF: { unit: "pt", format: "a4", orientation: "portrait" },
          pagebreak: { mode: ["css", "legacy"] }
        })
        .from(element)
        .outputPdf("datauristring")
        .then(function (dataUri) {
          JsInterface.onReceiveBase64(dataUri.substring(dataUri.indexOf(",") + 1));
        }, fail);
    } catch (e) {
      fail(e);
    }
  }

  if (document.readyState === "complete") {
    run();
  } else {
    window.addEventListener("load", run);
  }
})();
