// Stand-in for the Baidu trace SDK; see README.
package com.baidu.trace.api.entity;

import java.util.List;

public class EntityListResponse {
    final int status;
    final List<EntityInfo> entities;

    public EntityListResponse(int status, List<EntityInfo> entities) {
        this.status = status;
        this.entities = entities;
    }

    public int getStatus() { return status; }
    public List<EntityInfo> getEntities() { return entities; }
}
