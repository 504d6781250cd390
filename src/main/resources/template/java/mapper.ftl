<#import "/macro.ftl" as m>
<#assign big = param.table.bigCamel pk = m.pk()>
package ${basePackage}.mapper;

import ${basePackage}.bean.entity.${big}Entity;
import org.apache.ibatis.annotations.Mapper;

import java.util.List;

/**
 * ${param.table.comment!param.table.getName()}, statements in resources/mappers/${big}Mapper.xml
 */
@Mapper
public interface ${big}Mapper {

    int insert(${big}Entity entity);

    int updateById(${big}Entity entity);

    int deleteById(${m.javaType(pk)} ${pk.smallCamel});

    ${big}Entity selectById(${m.javaType(pk)} ${pk.smallCamel});

    List<${big}Entity> selectList(${big}Entity query);
}
