<#-- The column type, with the length and scale that it takes. -->
<#function sqlType c>
    <#local t = c.type?lower_case>
    <#if t?contains("decimal")><#return t + "(" + c.length?c + "," + c.scale?c + ")">
    <#elseif t?contains("char") || t?contains("binary")><#return t + "(" + c.length?c + ")">
    </#if>
    <#return t>
</#function>
CREATE TABLE `${param.table.getName()}` (
<#list param.columnList as c>
    `${c.getName()}` ${sqlType(c)} COMMENT '${(c.comment!)?j_string}'<#if c?has_next || param.primaryKey??>,</#if>
</#list>
<#if param.primaryKey??>
    PRIMARY KEY (`${param.primaryKey}`)
</#if>
) COMMENT = '${(param.table.comment!)?j_string}';
