package update

import android.app.Activity
import android.content.Context
import app.usecase.MarketIntentFactory
import org.koin.java.KoinJavaComponent

/**
 * Opens this app's page in the market (the update's way out); with finish the calling activity
 * closes behind it, so the outdated app does not go on.
 */
fun UpdateNotificationConfig.Companion.redirectMarket(context: Context, finish: Boolean) {
    val marketIntentFactory = KoinJavaComponent.get<MarketIntentFactory>(MarketIntentFactory::class.java)
    context.startActivity(marketIntentFactory.createMarketIntent(context.packageName))
    if (finish) (context as? Activity)?.finish()
}
