<#import "/macro.ftl" as m>
<@m.bean "bean.entity" "Entity"/>
