<#import "/macro.ftl" as m>
<#assign big = param.table.bigCamel table = param.table.getName() pk = m.pk()>
<#assign entity = basePackage + ".bean.entity." + big + "Entity">
<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE mapper PUBLIC "-//mybatis.org//DTD Mapper 3.0//EN" "http://mybatis.org/dtd/mybatis-3-mapper.dtd">
<mapper namespace="${basePackage}.mapper.${big}Mapper">

    <resultMap id="BaseResultMap" type="${entity}">
<#list param.columnList as c>
        <${(c.getName() == pk.getName())?then("id", "result")} column="${c.getName()}" property="${c.smallCamel}"/>
</#list>
    </resultMap>

    <sql id="Base_Column_List"><#list param.columnList as c>`${c.getName()}`<#sep>, </#list></sql>

    <insert id="insert" parameterType="${entity}" useGeneratedKeys="true" keyProperty="${pk.smallCamel}">
        INSERT INTO `${table}` (<include refid="Base_Column_List"/>)
        VALUES (<#list param.columnList as c>${m.prop(c)}<#sep>, </#list>)
    </insert>

    <update id="updateById" parameterType="${entity}">
        UPDATE `${table}`
        <set>
<#list param.columnList as c>
<#if c.getName() != pk.getName()>
            <if test="${c.smallCamel} != null">`${c.getName()}` = ${m.prop(c)},</if>
</#if>
</#list>
        </set>
        WHERE `${pk.getName()}` = ${m.prop(pk)}
    </update>

    <delete id="deleteById">
        DELETE FROM `${table}` WHERE `${pk.getName()}` = ${m.prop(pk)}
    </delete>

    <select id="selectById" resultMap="BaseResultMap">
        SELECT <include refid="Base_Column_List"/> FROM `${table}` WHERE `${pk.getName()}` = ${m.prop(pk)}
    </select>

    <select id="selectList" parameterType="${entity}" resultMap="BaseResultMap">
        SELECT <include refid="Base_Column_List"/> FROM `${table}`
        <where>
<#list param.columnList as c>
            <if test="${c.smallCamel} != null">AND `${c.getName()}` = ${m.prop(c)}</if>
</#list>
        </where>
    </select>
</mapper>
