<#import "/macro.ftl" as m>
<@m.bean "bean.req" "ListReq"/>
