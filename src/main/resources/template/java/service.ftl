<#import "/macro.ftl" as m>
<#assign big = param.table.bigCamel pk = m.pk()>
package ${basePackage}.service;

import ${basePackage}.bean.req.${big}AddReq;
import ${basePackage}.bean.req.${big}EditReq;
import ${basePackage}.bean.req.${big}ListReq;
import ${basePackage}.bean.resp.${big}DetailResp;
import ${basePackage}.bean.resp.${big}ListResp;

import java.util.List;

/**
 * ${param.table.comment!param.table.getName()}
 */
public interface ${big}Service {

    int add(${big}AddReq req);

    int edit(${big}EditReq req);

    int delete(${m.javaType(pk)} ${pk.smallCamel});

    ${big}DetailResp detail(${m.javaType(pk)} ${pk.smallCamel});

    List<${big}ListResp> list(${big}ListReq req);
}
