/*
 * Groups 13 legacy Realm Java classes into one Realm module: user accounts, orders and categories,
 * open market accounts, orders, order details, categories and auth, tagged items, survey answers,
 * and diary entries and tags.
 */
package io.teltadex.odmpass.legacy.mydata.schema

import io.realm.annotations.RealmModule
import app.model3.UserAccount
import app.model3.CategoryRecord
import app.model3.OrderRecord
import openmarket.OpenMarketOrderDetail
import openmarket.OpenMarketAuth
import openmarket.OpenMarketAccount
import openmarket.OpenMarketOrder
import openmarket.OpenMarketCategory
import app.model2.TaggedItem
import app.model2.ItemRecord
import app.survey.SurveyAnswer
import app.diary.data.DiaryEntry
import app.diary.data.DiaryTag

/**
 * Only the classes listed here belong to this module's schema.
 */
@RealmModule(
    library = true,
    classes = [
        UserAccount::class,
        OrderRecord::class,
        CategoryRecord::class,
        OpenMarketAccount::class,
        OpenMarketOrder::class,
        OpenMarketOrderDetail::class,
        OpenMarketCategory::class,
        OpenMarketAuth::class,
        TaggedItem::class,
        ItemRecord::class,
        SurveyAnswer::class,
        DiaryEntry::class,
        DiaryTag::class,
    ]
)
class LifeRealmSchema
