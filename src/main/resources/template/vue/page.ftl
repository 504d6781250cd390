<#import "/macro.ftl" as m>
<#assign small = param.table.smallCamel pk = m.pk().smallCamel>
<template>
  <div>
    <el-form :model="query" label-width="120px">
<#list searchColumnList as row>
      <el-row :gutter="20">
<#list row as c>
        <el-col :span="6">
          <el-form-item label="${m.label(c)}">
            <el-input v-model="query.${c.smallCamel}" clearable/>
          </el-form-item>
        </el-col>
</#list>
      </el-row>
</#list>
      <el-button type="primary" @click="load">Search</el-button>
      <el-button @click="$router.push('/${small}/add')">Add</el-button>
    </el-form>
    <el-table :data="rows">
<#list param.columnList as c>
      <el-table-column prop="${c.smallCamel}" label="${m.label(c)}"/>
</#list>
      <el-table-column label="Actions">
        <template slot-scope="scope">
          <el-button type="text" @click="open('detail', scope.row.${pk})">Detail</el-button>
          <el-button type="text" @click="open('edit', scope.row.${pk})">Edit</el-button>
          <el-button type="text" @click="del(scope.row.${pk})">Delete</el-button>
        </template>
      </el-table-column>
    </el-table>
  </div>
</template>

<script>
import { list, remove } from './index'

export default {
  name: '${param.table.bigCamel}',
  data() {
    return { query: {}, rows: [] }
  },
  created() {
    this.load()
  },
  methods: {
    load() {
      list(this.query).then(res => { this.rows = res.data })
    },
    open(page, id) {
      this.$router.push({ path: '/${small}/' + page, query: { id } })
    },
    del(id) {
      remove(id).then(this.load)
    }
  }
}
</script>
