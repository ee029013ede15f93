/*
 * Wraps a NavigationMenu entry with a mutable selected flag, false by default.
 */
package com.velvobex.tennislocker

class NavigationMenuItem(val menu: NavigationMenu, var isSelected: Boolean = false)
