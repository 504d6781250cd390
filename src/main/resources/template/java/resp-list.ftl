<#import "/macro.ftl" as m>
<@m.bean "bean.resp" "ListResp"/>
