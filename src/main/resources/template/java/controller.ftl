<#import "/macro.ftl" as m>
<#assign big = param.table.bigCamel small = param.table.smallCamel pk = m.pk()>
package ${basePackage}.controller;

import ${basePackage}.bean.req.${big}AddReq;
import ${basePackage}.bean.req.${big}EditReq;
import ${basePackage}.bean.req.${big}ListReq;
import ${basePackage}.bean.resp.${big}DetailResp;
import ${basePackage}.bean.resp.${big}ListResp;
import ${basePackage}.service.${big}Service;
import org.springframework.web.bind.annotation.*;

import java.util.List;

/**
 * ${param.table.comment!param.table.getName()}
 */
@RestController
@RequestMapping("/${small}")
public class ${big}Controller {

    private final ${big}Service ${small}Service;

    public ${big}Controller(${big}Service ${small}Service) {
        this.${small}Service = ${small}Service;
    }

    @PostMapping("/add")
    public int add(@RequestBody ${big}AddReq req) {
        return ${small}Service.add(req);
    }

    @PutMapping("/edit")
    public int edit(@RequestBody ${big}EditReq req) {
        return ${small}Service.edit(req);
    }

    @DeleteMapping("/delete/{id}")
    public int delete(@PathVariable("id") ${m.javaType(pk)} ${pk.smallCamel}) {
        return ${small}Service.delete(${pk.smallCamel});
    }

    @GetMapping("/detail/{id}")
    public ${big}DetailResp detail(@PathVariable("id") ${m.javaType(pk)} ${pk.smallCamel}) {
        return ${small}Service.detail(${pk.smallCamel});
    }

    @GetMapping("/list")
    public List<${big}ListResp> list(${big}ListReq req) {
        return ${small}Service.list(req);
    }
}
