// Stand-in for the Baidu trace SDK; see README.
package com.baidu.trace.api.entity;

public abstract class OnEntityListener {
    public void onEntityListCallback(EntityListResponse response) { }
}
