/*
 * Gives app.text.TermsTextFormatter the name TermsFormatter in package formatting.
 */
package formatting

typealias TermsFormatter = app.text.TermsTextFormatter
