<#import "/macro.ftl" as m>
<template>
  <div>
    <el-descriptions title="${param.table.comment!param.table.getName()}" :column="1" border>
<#list param.columnList as c>
      <el-descriptions-item label="${m.label(c)}">{{ data.${c.smallCamel} }}</el-descriptions-item>
</#list>
    </el-descriptions>
    <el-button @click="$router.back()">Back</el-button>
  </div>
</template>

<script>
import { detail } from './index'

export default {
  name: '${param.table.bigCamel}Detail',
  data() {
    return { data: {} }
  },
  created() {
    detail(this.$route.query.id).then(res => { this.data = res.data })
  }
}
</script>
