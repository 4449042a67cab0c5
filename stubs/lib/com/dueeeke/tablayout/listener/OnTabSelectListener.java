// Stands in for com.dueeeke.tablayout.listener.OnTabSelectListener (the dueeeke fork of
// FlycoTabLayout, not served). It is the served flycoTabLayout listener under the dueeeke name, so
// SegmentTabLayout.setOnTabSelectListener takes it.
package com.dueeeke.tablayout.listener;

public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
