/* Stand-in for MathJax, which the question pages load from this path: it takes the configuration and
   the typeset requests and does nothing, so TeX in a question stays as plain text. */
window.MathJax = window.MathJax || {};
MathJax.Hub = MathJax.Hub || { Config: function () {}, Queue: function () {}, Typeset: function () {} };
