// Stand-in for the TNK SDK's ITnkOffAdItem: the list row of one ad, made by reflection from the configured class.
package com.tnkfactory.ad.style;

import com.tnkfactory.ad.TnkContext;
import com.tnkfactory.ad.off.TnkDirection;
import com.tnkfactory.ad.off.data.AdListVo;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class ITnkOffAdItem extends Item<GroupieViewHolder> {
    public TnkContext tnkContext;
    public AdListVo adItem;
    private TnkDirection direction = TnkDirection.NONE;
    private int position;

    public TnkDirection getDirection() {
        return direction;
    }

    public void setDirection(TnkDirection direction) {
        this.direction = direction;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void onItemInit(TnkContext tnkContext, AdListVo adItem) {
        this.tnkContext = tnkContext;
        this.adItem = adItem;
    }

    public static ITnkOffAdItem newInstance(TnkContext tnkContext, KClass<?> viewClass, AdListVo adItem) {
        try {
            ITnkOffAdItem item = (ITnkOffAdItem) JvmClassMappingKt.getJavaClass(viewClass).getDeclaredConstructor().newInstance();
            item.onItemInit(tnkContext, adItem);
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
