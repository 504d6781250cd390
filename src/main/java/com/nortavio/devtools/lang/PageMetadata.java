/*
 * Holds eight Boolean on/off flags, two primitive type-presence flags, a table Metadata, its
 * column Metadata list and a primary key name as one serializable value. All state is set through
 * plain setters and read through getters. No setter validates its input, and the setters can be
 * called in any order. Equality, hashing and the text form all cover the same thirteen fields, so
 * two instances given the same settings compare equal and hash alike.
 */
package com.nortavio.devtools.lang;

import com.nortavio.core.base.lang.Metadata;

import java.io.Serializable;
import java.util.List;

public class PageMetadata implements Serializable {
    /**
     * The eight wrapper flags start at false, but their setters accept null. Each can later hold
     * true, false or null, and equals and hashCode treat null as a value of its own.
     */
    private Boolean entity = false;
    private Boolean req = false;
    private Boolean resp = false;
    private Boolean mapper = false;
    private Boolean service = false;
    private Boolean controller = false;
    private Boolean vue = false;
    private Boolean sql = false;
    /**
     * These primitive flags default to false and can never be null. equals and hashCode handle
     * them apart from the wrapper fields.
     */
    private boolean hasDecimal;
    private boolean hasDate;

    private Metadata table;
    /**
     * The list reference is stored and returned as is. Changes a caller makes to that list after
     * setting it show up here and shift the results of equals and hashCode.
     */
    private List<Metadata> columnList;
    private String primaryKey;

    public Boolean getEntity() {
        return entity;
    }

    public Boolean getReq() {
        return req;
    }

    public Boolean getResp() {
        return resp;
    }

    public Boolean getMapper() {
        return mapper;
    }

    public Boolean getService() {
        return service;
    }

    public Boolean getController() {
        return controller;
    }

    public Boolean getVue() {
        return vue;
    }

    public Boolean getSql() {
        return sql;
    }


    public boolean isHasDecimal() {
        return hasDecimal;
    }

    public boolean isHasDate() {
        return hasDate;
    }

    public Metadata getTable() {
        return table;
    }

    public List<Metadata> getColumnList() {
        return columnList;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setEntity(Boolean entity) {
        this.entity = entity;
    }

    public void setReq(Boolean req) {
        this.req = req;
    }

    public void setResp(Boolean resp) {
        this.resp = resp;
    }

    public void setMapper(Boolean mapper) {
        this.mapper = mapper;
    }

    public void setService(Boolean service) {
        this.service = service;
    }

    public void setController(Boolean controller) {
        this.controller = controller;
    }

    public void setVue(Boolean vue) {
        this.vue = vue;
    }

    public void setSql(Boolean sql) {
        this.sql = sql;
    }

    public void setHasDecimal(boolean hasDecimal) {
        this.hasDecimal = hasDecimal;
    }

    public void setHasDate(boolean hasDate) {
        this.hasDate = hasDate;
    }

    public void setTable(Metadata table) {
        this.table = table;
    }

    public void setColumnList(List<Metadata> columnList) {
        this.columnList = columnList;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early and keeps equals reflexive even when fields are null.
        if (o == this) return true;
        if (!(o instanceof PageMetadata)) return false;
        PageMetadata other = (PageMetadata) o;
        // Asking the other object's canEqual keeps equals symmetric. A subclass that overrides
        // canEqual to require its own type refuses the comparison from either side.
        if (!other.canEqual(this)) return false;
        // The primitives are compared with != before the null-aware checks on the object fields.
        if (this.isHasDecimal() != other.isHasDecimal()) return false;
        if (this.isHasDate() != other.isHasDate()) return false;
        Object this$entity = this.getEntity();
        Object other$entity = other.getEntity();
        // Two nulls match, and a null never matches a non-null value; otherwise Boolean.equals
        // compares the values.
        if (this$entity == null ? other$entity != null : !this$entity.equals(other$entity)) return false;
        Object this$req = this.getReq();
        Object other$req = other.getReq();
        if (this$req == null ? other$req != null : !this$req.equals(other$req)) return false;
        Object this$resp = this.getResp();
        Object other$resp = other.getResp();
        if (this$resp == null ? other$resp != null : !this$resp.equals(other$resp)) return false;
        Object this$mapper = this.getMapper();
        Object other$mapper = other.getMapper();
        if (this$mapper == null ? other$mapper != null : !this$mapper.equals(other$mapper)) return false;
        Object this$service = this.getService();
        Object other$service = other.getService();
        if (this$service == null ? other$service != null : !this$service.equals(other$service)) return false;
        Object this$controller = this.getController();
        Object other$controller = other.getController();
        if (this$controller == null ? other$controller != null : !this$controller.equals(other$controller))
            return false;
        Object this$vue = this.getVue();
        Object other$vue = other.getVue();
        if (this$vue == null ? other$vue != null : !this$vue.equals(other$vue)) return false;
        Object this$sql = this.getSql();
        Object other$sql = other.getSql();
        if (this$sql == null ? other$sql != null : !this$sql.equals(other$sql)) return false;
        Object this$table = this.getTable();
        Object other$table = other.getTable();
        // Table equality depends on Metadata.equals.
        if (this$table == null ? other$table != null : !this$table.equals(other$table)) return false;
        Object this$columnList = this.getColumnList();
        Object other$columnList = other.getColumnList();
        // List.equals compares element by element in order. The same columns in a different order
        // make the two objects unequal.
        if (this$columnList == null ? other$columnList != null : !this$columnList.equals(other$columnList))
            return false;
        Object this$primaryKey = this.getPrimaryKey();
        Object other$primaryKey = other.getPrimaryKey();
        if (this$primaryKey == null ? other$primaryKey != null : !this$primaryKey.equals(other$primaryKey))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to reject plain PageMetadata instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PageMetadata;
    }

    @Override
    public int hashCode() {
        // Each field is folded into an accumulator multiplied by 59, in the same order that equals
        // checks them. A primitive flag adds 79 for true and 97 for false, and a null field adds
        // 43.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isHasDecimal() ? 79 : 97);
        // For example, hasDecimal false gives 1*59+97 = 156, and hasDate true then gives 156*59+79
        // = 9283.
        result = result * PRIME + (this.isHasDate() ? 79 : 97);
        Object $entity = this.getEntity();
        // A non-null Boolean adds Boolean.hashCode, which is 1231 for true or 1237 for false, so
        // false and null hash differently.
        result = result * PRIME + ($entity == null ? 43 : $entity.hashCode());
        Object $req = this.getReq();
        result = result * PRIME + ($req == null ? 43 : $req.hashCode());
        Object $resp = this.getResp();
        result = result * PRIME + ($resp == null ? 43 : $resp.hashCode());
        Object $mapper = this.getMapper();
        result = result * PRIME + ($mapper == null ? 43 : $mapper.hashCode());
        Object $service = this.getService();
        result = result * PRIME + ($service == null ? 43 : $service.hashCode());
        Object $controller = this.getController();
        result = result * PRIME + ($controller == null ? 43 : $controller.hashCode());
        Object $vue = this.getVue();
        result = result * PRIME + ($vue == null ? 43 : $vue.hashCode());
        Object $sql = this.getSql();
        result = result * PRIME + ($sql == null ? 43 : $sql.hashCode());
        Object $table = this.getTable();
        result = result * PRIME + ($table == null ? 43 : $table.hashCode());
        Object $columnList = this.getColumnList();
        result = result * PRIME + ($columnList == null ? 43 : $columnList.hashCode());
        Object $primaryKey = this.getPrimaryKey();
        result = result * PRIME + ($primaryKey == null ? 43 : $primaryKey.hashCode());
        // The running products may overflow int and wrap around. The hash stays consistent with
        // equals because equal objects always wrap the same way.
        return result;
    }

    @Override
    public String toString() {
        // The table and the column list are printed through their own toString methods.
        return "PageMetadata(entity=" + this.getEntity() + ", req=" + this.getReq() + ", resp=" + this.getResp() + ", mapper=" + this.getMapper() + ", service=" + this.getService() + ", controller=" + this.getController() + ", vue=" + this.getVue() + ", sql=" + this.getSql() + ", hasDecimal=" + this.isHasDecimal() + ", hasDate=" + this.isHasDate() + ", table=" + this.getTable() + ", columnList=" + this.getColumnList() + ", primaryKey=" + this.getPrimaryKey() + ")";
    }
}
