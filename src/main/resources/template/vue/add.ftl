<#import "/macro.ftl" as m>
<@m.vueForm "add"/>
