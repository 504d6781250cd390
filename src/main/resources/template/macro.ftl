<#-- Pieces shared by the code templates, imported as "/macro.ftl". -->
<#-- The Java type of a column; BigDecimal and Date follow hasDecimal and hasDate. -->
<#function javaType column>
    <#local t = column.type?lower_case>
    <#if t?contains("decimal")><#return "BigDecimal">
    <#elseif t?contains("date")><#return "Date">
    <#elseif t?contains("bigint")><#return "Long">
    <#elseif t?contains("int")><#return "Integer">
    <#elseif t?contains("double")><#return "Double">
    <#elseif t?contains("float")><#return "Float">
    <#elseif t == "bit"><#return "Boolean">
    </#if>
    <#return "String">
</#function>
<#-- The primary key column, or the first column of a table without one. -->
<#function pk>
    <#list param.columnList as c>
        <#if c.getName() == param.primaryKey!""><#return c></#if>
    </#list>
    <#return param.columnList[0]>
</#function>
<#function label column>
    <#return column.comment?has_content?then(column.comment, column.smallCamel)>
</#function>
<#-- A MyBatis parameter, #{property}. -->
<#function prop column>
    <#return r"#{" + column.smallCamel + "}">
</#function>
<#-- A bean with one field per column: Lombok's accessors when lombok is true, plain ones otherwise. -->
<#macro bean pkg suffix>
package ${basePackage}.${pkg};

<#if param.hasDecimal>
import java.math.BigDecimal;
</#if>
<#if param.hasDate>
import java.util.Date;
</#if>
<#if lombok>
import lombok.Getter;
import lombok.Setter;
</#if>

/**
 * ${param.table.comment!param.table.getName()}
 */
<#if lombok>
@Getter
@Setter
</#if>
public class ${param.table.bigCamel}${suffix} {
<#list param.columnList as c>
    /**
     * ${label(c)}
     */
    private ${javaType(c)} ${c.smallCamel};
</#list>
<#if !lombok>
<#list param.columnList as c>

    public ${javaType(c)} get${c.bigCamel}() {
        return ${c.smallCamel};
    }

    public void set${c.bigCamel}(${javaType(c)} ${c.smallCamel}) {
        this.${c.smallCamel} = ${c.smallCamel};
    }
</#list>
</#if>
}
</#macro>
<#-- The add and edit pages: a field per column; edit first loads the record named by ?id=. -->
<#macro vueForm action>
<template>
  <el-form :model="form" label-width="120px">
<#list param.columnList as c>
    <el-form-item label="${label(c)}">
      <el-input v-model="form.${c.smallCamel}"/>
    </el-form-item>
</#list>
    <el-form-item>
      <el-button type="primary" @click="submit">Save</el-button>
      <el-button @click="$router.back()">Back</el-button>
    </el-form-item>
  </el-form>
</template>

<script>
import { ${action}<#if action == "edit">, detail</#if> } from './index'

export default {
  name: '${param.table.bigCamel}${action?cap_first}',
  data() {
    return { form: {} }
  },
<#if action == "edit">
  created() {
    detail(this.$route.query.id).then(res => { this.form = res.data })
  },
</#if>
  methods: {
    submit() {
      ${action}(this.form).then(() => this.$router.back())
    }
  }
}
</script>
</#macro>
