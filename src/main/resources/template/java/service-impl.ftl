<#import "/macro.ftl" as m>
<#assign big = param.table.bigCamel small = param.table.smallCamel pk = m.pk()>
package ${basePackage}.service.impl;

import ${basePackage}.bean.entity.${big}Entity;
import ${basePackage}.bean.req.${big}AddReq;
import ${basePackage}.bean.req.${big}EditReq;
import ${basePackage}.bean.req.${big}ListReq;
import ${basePackage}.bean.resp.${big}DetailResp;
import ${basePackage}.bean.resp.${big}ListResp;
import ${basePackage}.mapper.${big}Mapper;
import ${basePackage}.service.${big}Service;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

@Service
public class ${big}ServiceImpl implements ${big}Service {

    private final ${big}Mapper ${small}Mapper;

    public ${big}ServiceImpl(${big}Mapper ${small}Mapper) {
        this.${small}Mapper = ${small}Mapper;
    }

    @Override
    public int add(${big}AddReq req) {
        ${big}Entity entity = new ${big}Entity();
        BeanUtils.copyProperties(req, entity);
        return ${small}Mapper.insert(entity);
    }

    @Override
    public int edit(${big}EditReq req) {
        ${big}Entity entity = new ${big}Entity();
        BeanUtils.copyProperties(req, entity);
        return ${small}Mapper.updateById(entity);
    }

    @Override
    public int delete(${m.javaType(pk)} ${pk.smallCamel}) {
        return ${small}Mapper.deleteById(${pk.smallCamel});
    }

    @Override
    public ${big}DetailResp detail(${m.javaType(pk)} ${pk.smallCamel}) {
        ${big}Entity entity = ${small}Mapper.selectById(${pk.smallCamel});
        if (entity == null) {
            return null;
        }
        ${big}DetailResp resp = new ${big}DetailResp();
        BeanUtils.copyProperties(entity, resp);
        return resp;
    }

    @Override
    public List<${big}ListResp> list(${big}ListReq req) {
        ${big}Entity query = new ${big}Entity();
        BeanUtils.copyProperties(req, query);
        List<${big}ListResp> list = new ArrayList<>();
        for (${big}Entity entity : ${small}Mapper.selectList(query)) {
            ${big}ListResp resp = new ${big}ListResp();
            BeanUtils.copyProperties(entity, resp);
            list.add(resp);
        }
        return list;
    }
}
