package io.teltadex.myd.ui.connection

import app.mapper2.ShoppingListMapper
import app.mydata.vo.ShoppingAuthVo
import app.mydata.vo.ShoppingMetaVo
import app.shopping.sync.ShoppingDataService

// The names the connection list reads the shopping malls' stored state under.

/** How many malls are connected. */
fun ShoppingDataService.getConnectedCount(): Int = countSelected()

val ShoppingDataService.shoppingMallDao: ShoppingListMapper get() = repository

fun ShoppingListMapper.getAll(): List<ShoppingMetaVo> = loadShoppings()

val ShoppingMetaVo.code: String get() = shoppingMallCode

val ShoppingMetaVo.connected: Boolean get() = isConnected

/** The ID the mall's login was made with. */
val ShoppingAuthVo.id: String get() = loginId
