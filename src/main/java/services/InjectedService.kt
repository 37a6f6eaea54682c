/*
 * An alias: InjectedService here is config.InjectedService itself.
 */
package services

typealias InjectedService = config.InjectedService
