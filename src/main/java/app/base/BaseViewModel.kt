/*
 * Gives base.BaseViewModel the name app.base.BaseViewModel.
 */
package app.base

typealias BaseViewModel = base.BaseViewModel
